/*
 * Gives subclasses the inherited session already cast to the application's Session type, so no
 * caller has to cast it.
 */
package it.raltavia.components;

import com.webobjects.appserver.WOContext;

import it.xplants.xtro.steam.appserver.SteamBaseComponent;
import it.weltelix.Session;

public class BaseComponent extends SteamBaseComponent {

    public BaseComponent(WOContext context) {
        super(context);
    }

    public Session session() {
        return (Session)super.session();
    }

}
