/*
 * Supplies the CSS class list and content checks for the second article-block layout, using the
 * same scheme as BlockArticle1. blockClass() builds its value once from the config JSON's bg-color
 * and caches it, while hasTitle() and hasIntro() look up the first CONTENT child of the container
 * on each call.
 */
package it.raltavia.components;

import com.webobjects.appserver.WOContext;

import it.xplants.xtro.LocalizedContent;
import it.xplants.xtro.LocalizedTitle;
import it.xplants.xtro.XTContainer;
import it.xplants.xtro.extensions.XTClass;
import it.xplants.xtro.json.XTJSONObject;

public class BlockArticle2 extends BaseComponent {
    public BlockArticle2(WOContext context) {
        super(context);
    }

    private String blockClass;

    /**
     * Only the block-article-2 prefix differs from BlockArticle1; an unknown or missing bg-color
     * gives "block-article block-article-2 blocco-white".
     */
    public String blockClass() {
        if(blockClass == null) {
            blockClass = "block-article block-article-2 ";

            XTJSONObject json = container().theConfigJSON();
            String bg = json.optString("bg-color");
            if ("light".equals(bg)) {
                blockClass += "blocco-light";
            } else if ("dark-blue".equals(bg)) {
                blockClass += "blocco-darker-blue";
            } else {
                blockClass += "blocco-white";
            }
        }
        return blockClass;
    }

        // --------------------------------------------------------------
    // Contenuto

    public boolean hasTitle() {
        // False when there is no CONTENT child or it has no title object for languageCode();
        // otherwise it is whatever hasContent() reports.
        XTContainer article = container().firstContainer(user(), XTClass.CONTENT);
        if (article != null) {
            LocalizedTitle lt = article.title(languageCode());
            return lt != null ? lt.hasContent() : false;
        }
        return false;
    }

    public boolean hasIntro() {
        XTContainer article = container().firstContainer(user(), XTClass.CONTENT);
        if (article != null) {
            LocalizedContent lt = article.introduction(languageCode());
            return lt != null ? lt.hasContent() : false;
        }
        return false;
    }

}
