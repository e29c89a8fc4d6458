/*
 * Session type the application creates; it adds nothing to XTSession.
 */
package it.weltelix;

import it.xplants.xtro.appserver.XTSession;

public class Session extends XTSession {

}
