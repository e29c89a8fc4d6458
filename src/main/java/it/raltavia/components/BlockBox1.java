/*
 * Supplies the class list and layout for a box block built from the current container and its
 * first MULTIMEDIA_CONTENT child. blockClass() is cached after its first build, while rowClass()
 * and hasTitle() are worked out again on each call from currentContainer().
 */
package it.raltavia.components;

import com.webobjects.appserver.WOContext;

import it.xplants.xtro.LocalizedTitle;
import it.xplants.xtro.XTContainer;
import it.xplants.xtro.extensions.XTClass;
import it.xplants.xtro.json.XTJSONObject;

public class BlockBox1 extends BaseComponent {
    public BlockBox1(WOContext context) {
        super(context);
    }

    private String blockClass;

    /**
     * Unlike the article blocks, the fallback here is "blocco-light", and "white" must be
     * requested explicitly.
     */
    public String blockClass() {
        if (blockClass == null) {
            blockClass = "block-box block-box-1 ";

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

    public XTContainer firstImage() {
        return currentContainer().firstContainer(user(), XTClass.MULTIMEDIA_CONTENT);
    }

    /**
     * firstImage() is not cached, so the result follows currentContainer() at call time; for
     * example, an image whose flagLayoutPosition is "Left" gives "box-row container mx-auto
     * reverse", and any other position or no image leaves the base classes.
     */
    public String rowClass() {
        String cls = "box-row container mx-auto";
        if(firstImage() != null){
            cls += "Left".equals(firstImage().flagLayoutPosition()) ? " reverse": "";
        }
        return cls;
    }

    // --------------------------------------------------------------
    // Contenuto

    public boolean hasTitle() {
        // The title is read from currentContainer() itself, not from a CONTENT child as in the
        // article blocks.
        LocalizedTitle lt = currentContainer().title(languageCode());
        return lt != null ? lt.hasContent() : false;
    }

}
