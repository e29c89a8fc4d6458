// Stand-in for WebObjects' NSArray: an ordered list.
package com.webobjects.foundation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * This is an ArrayList, so it can be changed; WebObjects' NSArray is immutable.
 */
public class NSArray<E> extends ArrayList<E> {

    @SafeVarargs
    public NSArray(E... objects) {
        super(Arrays.asList(objects));
    }

    public NSArray(Collection<? extends E> objects) {
        super(objects);
    }

    public NSMutableArray<E> mutableClone() {
        return new NSMutableArray<>(this);
    }
}
