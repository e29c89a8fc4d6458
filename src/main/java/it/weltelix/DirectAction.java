/*
 * Sets the container that the Main page shows, then returns Main. defaultAction fetches the
 * container named "home" for the current user, and viewSectionAction uses the container resolved
 * from the request.
 */
package it.weltelix;

import com.webobjects.appserver.WOActionResults;
import com.webobjects.appserver.WORequest;

import it.raltavia.components.Main;
import it.xplants.xtro.XTContainer;
import it.xplants.xtro.XTContainerAccessDeniedException;
import it.xplants.xtro.XTContainerNotFoundException;
import it.xplants.xtro.appserver.XTDirectAction;

import org.apache.log4j.Logger;

public class DirectAction extends XTDirectAction {
	public DirectAction(WORequest request) {
		super(request);
	}

	private static final Logger log = Logger.getLogger(DirectAction.class);


	public WOActionResults defaultAction() {
		setContainer(XTContainer.fetchXTContainerWithName(editingContext(), "home", user()));
		return getPage(Main.class);
	}

	public WOActionResults viewSectionAction() {
		try {
        	// On a lookup failure the exception is printed and Main is still returned, with no
        	// container set.
        	setContainer(container());
        } catch (XTContainerNotFoundException | XTContainerAccessDeniedException e) {
            e.printStackTrace();
        }

		return getPage(Main.class);
	}
}
