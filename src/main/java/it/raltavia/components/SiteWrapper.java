/*
 * Supplies the page wrapper with site-wide containers and navigation helpers. The "utils" and
 * "footer" containers are fetched by name from the editing context and cached, and each gets a
 * Traversing built only after the container is found. The contacts section is the footer's CONTENT
 * child looked up with "Contatti", so contatti(), contactsTrv() and showContacts() all depend on
 * footer() succeeding first. subNavs(), hasSubs() and navClass() are recomputed from
 * currentContainer() on each call.
 */
package it.raltavia.components;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

import it.xplants.xtro.XTContainer;
import it.xplants.xtro.extensions.XTClass;
import it.xplants.xtro.steam.traversing.Traversing;

public class SiteWrapper extends BaseComponent {
    public SiteWrapper(WOContext context) {
        super(context);
    }

    public final boolean inherit = true;

    private XTContainer utils;
    private Traversing utilsTrv;

    /**
     * If no container is named "utils", the field stays null and the fetch is repeated on the next
     * call.
     */
    public XTContainer utils() {
        if (utils == null) {
            utils = XTContainer.fetchXTContainerWithName(editingContext(), "utils");
        }
        return utils;
    }

    public Traversing utilsTrv() {
        // utils() is called first so that the field is loaded before traversing(utils) reads it;
        // without a utils container, this stays null.
        if (utilsTrv == null && utils() != null) {
            utilsTrv = traversing(utils);
        }
        return utilsTrv;
    }

    public XTContainer navItem;

    public XTContainer currSub;

    /**
     * Example: a current container with two "Center" SECTION children gives [current, child1,
     * child2]; with none, it gives an empty list rather than one holding only the parent, so
     * hasSubs() is false.
     */
    public NSArray<XTContainer> subNavs() {
        if (currentContainer() != null) {
            NSMutableArray<XTContainer> list = currentContainer().containers(user(), XTClass.SECTION, "Center").mutableClone();
            if (list.size() > 0) {
                list.add(0, currentContainer());
            }
            return list;
        }
        return null;
    }

    /**
     * subNavs() runs twice here, each time rebuilding the list from the container.
     */
    public boolean hasSubs() {
        return subNavs() != null && subNavs().size() > 0;
    }

    public String navClass() {
        // Only the item whose top container is the current container gets the "selected" class.
        if (topContainer() != null && topContainer().equals(currentContainer())) {
            return "nav-item selected";
        }
        return "nav-item";
    }

    private XTContainer footer;
    private Traversing footerTrv;

    public XTContainer footer() {
        if (footer == null) {
            footer = XTContainer.fetchXTContainerWithName(editingContext(), "footer");
        }
        return footer;
    }

    public Traversing footerTrv() {
        if (footerTrv == null && footer() != null) {
            footerTrv = traversing(footer);
        }
        return footerTrv;
    }

    private Boolean showContacts;
    private XTContainer contatti;
    private Traversing contactsTrv;

    /**
     * The result is null when there is no contacts section, false on the page whose container is
     * named "contatti", and true otherwise; a computed value is cached, but a null one is not.
     */
    public Boolean showContacts() {
        if (showContacts == null && contatti() != null) {
            showContacts = !"contatti".equals(container().theName());
        }
        return showContacts;
    }

    public XTContainer contatti() {
        // footer() must succeed before this reads the footer field; a missing section leaves
        // contatti null, so the search is repeated.
        if (contatti == null && footer() != null) {
            contatti = footer.firstContainer(user(), XTClass.CONTENT.name(), "Contatti");
        }
        return contatti;
    }

    public Traversing contactsTrv() {
        if (contactsTrv == null && contatti() != null) {
            contactsTrv = traversing(contatti);
        }
        return contactsTrv;
    }

}
