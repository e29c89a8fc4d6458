// Stand-in for the Xtro CMS: a container's title in one language.
package it.xplants.xtro;

public class LocalizedTitle extends LocalizedContent {

    public LocalizedTitle(String text) {
        super(text);
    }
}
