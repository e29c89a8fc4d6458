// Stand-in for the Xtro CMS: a container's text in one language.
package it.xplants.xtro;

import org.apache.commons.lang3.StringUtils;

public class LocalizedContent {

    private final String text;

    public LocalizedContent(String text) {
        this.text = text;
    }

    public boolean hasContent() {
        return StringUtils.isNotBlank(text);
    }
}
