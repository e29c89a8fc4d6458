/*
 * Backs a contact form block by looking up the container's first CONTENT child once, caching it
 * unless it is null, and reporting whether that child has a title or an introduction in the
 * current language.
 */
package it.raltavia.components;

import com.webobjects.appserver.WOContext;

import it.xplants.xtro.LocalizedContent;
import it.xplants.xtro.LocalizedTitle;
import it.xplants.xtro.XTContainer;
import it.xplants.xtro.extensions.XTClass;

public class FormContatti extends BaseComponent {
    public FormContatti(WOContext context) {
        super(context);
    }

    private XTContainer article;

    /**
     * A null result is not remembered, so when there is no CONTENT child, each call queries the
     * container again.
     */
    public XTContainer article() {
        if (article == null) {
            article = container().firstContainer(user(), XTClass.CONTENT);
        }
        return article;
    }

    /**
     * Both checks return false when there is no article or no localized object for languageCode().
     */
    public boolean hasTitle() {
        if (article() != null) {
            LocalizedTitle lt = article().title(languageCode());
            return lt != null ? lt.hasContent() : false;
        }
        return false;
    }

    public boolean hasIntro() {
        if (article() != null) {
            LocalizedContent lt = article().introduction(languageCode());
            return lt != null ? lt.hasContent() : false;
        }
        return false;
    }

}
