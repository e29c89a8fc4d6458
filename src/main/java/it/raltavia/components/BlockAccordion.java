/*
 * Accordion block component with no logic beyond the shared base.
 */
package it.raltavia.components;

import com.webobjects.appserver.WOContext;

public class BlockAccordion extends BaseComponent {
    public BlockAccordion(WOContext context) {
        super(context);
    }
}
