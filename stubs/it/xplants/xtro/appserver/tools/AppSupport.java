// Stand-in for the Xtro CMS: the site's e-mail addresses, from the Properties resource.
package it.xplants.xtro.appserver.tools;

public class AppSupport {

    public static String AdminEmail() {
        return System.getProperty("xtro.adminEmail");
    }

    public static String fromEmail() {
        return System.getProperty("xtro.fromEmail");
    }
}
