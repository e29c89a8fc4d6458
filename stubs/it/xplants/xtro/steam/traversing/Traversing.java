// Stand-in for the Xtro CMS: a container handed to a template.
package it.xplants.xtro.steam.traversing;

import it.xplants.xtro.XTContainer;

public class Traversing {

    public final XTContainer container;

    public Traversing(XTContainer container) {
        this.container = container;
    }
}
