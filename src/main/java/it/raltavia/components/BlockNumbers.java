/*
 * Backs a numbers block: it builds a cached class list from the container's bg-color and gives
 * each current item's figure as its localized subtitle.
 */
package it.raltavia.components;

import com.webobjects.appserver.WOContext;

import it.xplants.xtro.helper.XTContainerHelper;
import it.xplants.xtro.json.XTJSONObject;

public class BlockNumbers extends BaseComponent {
    public BlockNumbers(WOContext context) {
        super(context);
    }

    private String blockClass;

    /**
     * The fallback is "blocco-light"; only "white" and "dark-blue" pick other variants.
     */
    public String blockClass() {
        if (blockClass == null) {
            blockClass = "block-numbers ";

            XTJSONObject json = container().theConfigJSON();
            String bg = json.optString("bg-color");
            if ("white".equals(bg)) {
                blockClass += "blocco-white";
            } else if ("dark-blue".equals(bg)) {
                blockClass += "blocco-darker-blue";
            } else {
                blockClass += "blocco-light";
            }
        }
        return blockClass;
    }

    /**
     * The figure is the subtitle of currentContainer() in languageCode(), taken as-is with no
     * parsing.
     */
    public String number() {
        return XTContainerHelper.subtitle(currentContainer(), languageCode());
    }
}
