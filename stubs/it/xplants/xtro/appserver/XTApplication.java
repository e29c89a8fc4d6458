// Stand-in for the Xtro CMS application.
package it.xplants.xtro.appserver;

import er.extensions.appserver.ERXApplication;

public class XTApplication extends ERXApplication {
}
