// Stand-in for the Xtro CMS: the classes of containers ("class" in content.json).
package it.xplants.xtro.extensions;

public enum XTClass {
    SECTION, BLOCK, CONTENT, MULTIMEDIA_CONTENT
}
