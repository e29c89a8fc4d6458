// Stand-in for the Xtro CMS session. No sign-in here: the user is null.
package it.xplants.xtro.appserver;

import com.webobjects.appserver.WOSession;

public class XTSession extends WOSession {

    public Object user() {
        return null;
    }
}
