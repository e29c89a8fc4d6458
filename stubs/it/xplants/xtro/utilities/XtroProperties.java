// Stand-in for the Xtro CMS's settings: the CDN, from the Properties resource.
package it.xplants.xtro.utilities;

public class XtroProperties {

    public static boolean useCdn() {
        return Boolean.getBoolean("xtro.useCdn");
    }

    public static String cdnProtocol() {
        return System.getProperty("xtro.cdnProtocol");
    }

    public static String cdnHost() {
        return System.getProperty("xtro.cdnHost");
    }
}
