// Stand-in for WebObjects' NSMutableArray.
package com.webobjects.foundation;

import java.util.Collection;

public class NSMutableArray<E> extends NSArray<E> {

    public NSMutableArray(Collection<? extends E> objects) {
        super(objects);
    }
}
