/*
 * Image block component with no logic beyond the shared base.
 */
package it.raltavia.components;

import com.webobjects.appserver.WOContext;

public class BlockImage extends BaseComponent {
    public BlockImage(WOContext context) {
        super(context);
    }
}
