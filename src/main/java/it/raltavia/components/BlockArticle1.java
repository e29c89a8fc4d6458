/*
 * Supplies the CSS class list and two content checks for the first article-block layout.
 * blockClass() reads bg-color from the block container's config JSON once and keeps the result in
 * a field for the rest of the component's life. hasTitle() and hasIntro() each look up the
 * container's first CONTENT child and ask whether its title or introduction has content in the
 * current language.
 */
package it.raltavia.components;

import com.webobjects.appserver.WOContext;

import it.xplants.xtro.LocalizedContent;
import it.xplants.xtro.LocalizedTitle;
import it.xplants.xtro.XTContainer;
import it.xplants.xtro.extensions.XTClass;
import it.xplants.xtro.json.XTJSONObject;

public class BlockArticle1 extends BaseComponent {
    public BlockArticle1(WOContext context) {
        super(context);
    }

    private String blockClass;

    /**
     * Any bg-color other than "light" or "dark-blue", including an absent one, falls to
     * "blocco-white"; for example, "dark-blue" yields "block-article block-article-1
     * blocco-darker-blue".
     */
    public String blockClass() {
        if(blockClass == null) {
            blockClass = "block-article block-article-1 ";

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
        // The child is fetched again on every call, so hasTitle() and hasIntro() each do their own
        // lookup; no article, or no title for the language, gives false.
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
