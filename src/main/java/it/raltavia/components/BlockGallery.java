/*
 * Backs a gallery block: it lists the container's MULTIMEDIA_CONTENT children and takes title and
 * intro from its first CONTENT child. Both lookups are cached in fields, but a null result is
 * looked up again on the next call. currIndex() gives the position of currentContainer() within
 * that gallery list.
 */
package it.raltavia.components;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

import it.xplants.xtro.LocalizedContent;
import it.xplants.xtro.LocalizedTitle;
import it.xplants.xtro.XTContainer;
import it.xplants.xtro.extensions.XTClass;

public class BlockGallery extends BaseComponent {
    public BlockGallery(WOContext context) {
        super(context);
    }

    private NSArray<XTContainer> gallery;

    public NSArray<XTContainer> getGallery() {
        if (gallery == null) {
            gallery = container().containers(user(), XTClass.MULTIMEDIA_CONTENT);
        }
        return gallery;
    }

    /**
     * getGallery() is called first so that the gallery field is loaded before indexOf reads it
     * directly; the result is null only if the lookup itself returned null.
     */
    public Integer currIndex() {
        if (getGallery() != null) {
            return gallery.indexOf(currentContainer());
        }
        return null;
    }

    private XTContainer article;

    /**
     * A missing article leaves the field null, so each later call repeats the lookup.
     */
    public XTContainer article() {
        if (article == null) {
            article = container().firstContainer(user(), XTClass.CONTENT);
        }
        return article;
    }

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
