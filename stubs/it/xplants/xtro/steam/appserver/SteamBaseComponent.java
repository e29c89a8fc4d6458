// Stand-in for the Xtro CMS page component: its bound container, the page's, and the current one.
package it.xplants.xtro.steam.appserver;

import com.webobjects.appserver.WOContext;

import er.extensions.components.ERXComponent;

import it.xplants.xtro.XTContainer;
import it.xplants.xtro.appserver.XTSession;
import it.xplants.xtro.steam.traversing.Traversing;

public class SteamBaseComponent extends ERXComponent {

    private XTContainer container;
    private XTContainer currentContainer;

    public SteamBaseComponent(WOContext context) {
        super(context);
    }

    public void setContainer(XTContainer container) {
        this.container = container;
    }

    /** The bound container, else the page's, else "home". */
    public XTContainer container() {
        XTContainer page = (XTContainer) context().userInfo.get("container");
        return container != null ? container
            : page != null ? page : XTContainer.fetchXTContainerWithName(editingContext(), "home", user());
    }

    /** The bound one (a repetition's item too), else container(). */
    public XTContainer currentContainer() {
        return currentContainer != null ? currentContainer : container();
    }

    public XTContainer topContainer() {
        return container().topContainer();
    }

    public Object user() {
        return ((XTSession) session()).user();
    }

    public Object editingContext() {
        return null;
    }

    public String languageCode() {
        String lang = context().request().stringFormValueForKey("lang");
        return lang != null ? lang : System.getProperty("xtro.language");
    }

    public Traversing traversing(XTContainer container) {
        return new Traversing(container);
    }
}
