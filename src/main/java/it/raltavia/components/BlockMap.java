/*
 * Map block component with no logic beyond the shared base.
 */
package it.raltavia.components;

import com.webobjects.appserver.WOContext;

public class BlockMap extends BaseComponent {
    public BlockMap(WOContext context) {
        super(context);
    }
}
