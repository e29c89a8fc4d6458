/*
 * Exposes the administrator email from AppSupport, read once when each component instance is
 * constructed.
 */
package it.raltavia.components;

import com.webobjects.appserver.WOContext;

import it.xplants.xtro.appserver.tools.AppSupport;

public class BlockInfo extends BaseComponent {
    public BlockInfo(WOContext context) {
        super(context);
    }

    public final String email = AppSupport.AdminEmail();

}
