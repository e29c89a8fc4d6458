// Stand-in for the Xtro CMS's container helper.
package it.xplants.xtro.helper;

import it.xplants.xtro.XTContainer;

public class XTContainerHelper {

    public static String subtitle(XTContainer container, String languageCode) {
        return container.text("subtitle", languageCode);
    }
}
