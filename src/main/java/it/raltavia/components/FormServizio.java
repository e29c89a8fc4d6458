/*
 * Backs a service request form: it takes its title and intro from the container's first CONTENT
 * child, cached in a field, and offers a fixed list of service labels along with a public
 * currString field. hasTitle() and hasIntro() go through article(), so the lookup happens at most
 * once while it finds something.
 */
package it.raltavia.components;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

import it.xplants.xtro.LocalizedContent;
import it.xplants.xtro.LocalizedTitle;
import it.xplants.xtro.XTContainer;
import it.xplants.xtro.extensions.XTClass;

public class FormServizio extends BaseComponent {
    public FormServizio(WOContext context) {
        super(context);
    }

    private XTContainer article;

    /**
     * A null result leaves the field empty, and the lookup is then repeated on the next call.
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

    public String currString;
    /**
     * It holds the same nine labels as BlockStage.SERVIZI, but as a separate copy, so a change to
     * one list does not affect the other.
     */
    public final NSArray<String> SERVIZI = new NSArray<>("Pannelli", "Stabilimenti industriali", "Uffici", "GDO", "Alta quota", "Impianti sportivi", "Alberghi", "Condomini", "Sanificazioni");

}
