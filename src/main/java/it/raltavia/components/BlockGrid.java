/*
 * Grid block component with no logic beyond the shared base.
 */
package it.raltavia.components;

import com.webobjects.appserver.WOContext;

public class BlockGrid extends BaseComponent {
    public BlockGrid(WOContext context) {
        super(context);
    }
}
