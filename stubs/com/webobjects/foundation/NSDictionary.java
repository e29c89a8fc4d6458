// Stand-in for WebObjects' NSDictionary: a map.
package com.webobjects.foundation;

import java.util.HashMap;

/**
 * Mutable here, unlike WebObjects' NSDictionary.
 */
public class NSDictionary<K, V> extends HashMap<K, V> {
}
