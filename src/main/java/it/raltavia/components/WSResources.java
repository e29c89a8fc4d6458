/*
 * Writes the link and script tags from a built index.html into each response, in front of the
 * element's own children. The tags are parsed from the file once per application run and kept in a
 * shared static list. cdn() supplies the prefix added to every href and src.
 */
package it.raltavia.components;

import com.webobjects.appserver.WOAssociation;
import com.webobjects.appserver.WOContext;
import com.webobjects.appserver.WOElement;
import com.webobjects.appserver.WOResponse;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSMutableArray;

import er.extensions.appserver.ERXApplication;
import er.extensions.components.ERXDynamicElement;

import it.xplants.xtro.utilities.XtroProperties;
import it.weltelix.Application;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

@SuppressWarnings("unused")
public class WSResources extends ERXDynamicElement {
    public WSResources(String elementName, NSDictionary<String, WOAssociation> associations, WOElement template) {
        super(elementName, associations, template);
    }

    public WSResources(String aName, NSDictionary<String, WOAssociation> associations, NSMutableArray<WOElement> templateChildren) {
        super(aName, associations, templateChildren);
    }

    private static Application application() {
        return (Application) ERXApplication.application();
    }

    @Override
    public void appendToResponse(WOResponse aResponse, WOContext aContext) {

        // The resource tags are appended before super.appendToResponse, so they come ahead of any
        // template children in the output.
        List<String> scripts = getResources(aContext);
        for (String s : scripts) {
            aResponse.appendContentString(s);
        }
        super.appendToResponse(aResponse, aContext);
    }

    private static List<String> scripts = null;

    /**
     * The result is held in a static field for the life of the application, so edits to index.html
     * need a restart. It is filled once, and a request that arrives meanwhile waits for it.
     */
    private static synchronized List<String> getResources(WOContext context) {
        if (scripts == null) {
            scripts = new ArrayList<>();

            // Development mode reads dev/index.html and other modes read bundle/index.html; the
            // last two arguments are passed as null.
            URL url = application().resourceManager().pathURLForResourceNamed((ERXApplication.isDevelopmentModeSafe() ? "dev" : "bundle") + "/index.html", null, null);
            // If the file cannot be found, the empty list is still cached, so no tags are written
            // until a restart.
            if (url != null) {

                try {
                    File f = new File(url.getFile());
                    Document d = Jsoup.parse(f);
                    Elements links = d.select("link");
                    for (Element link : links) {
                        // Each href is prefixed with cdn(), so with the CDN off it stays
                        // unchanged; with it on, "app.css" becomes cdnProtocol() + cdnHost() +
                        // "app.css". A link with no href gets the bare prefix.
                        link.attr("href", cdn() + link.attr("href"));
                        scripts.add(link.outerHtml());
                    }
                    Elements _scripts = d.select("script");
                    for (Element script : _scripts) {
                        // Scripts get the same prefix on src and are appended after all links, so
                        // links are written before scripts whatever their order in the file.
                        script.attr("src", cdn() + script.attr("src"));
                        scripts.add(script.outerHtml());
                    }
                } catch (Exception e) {
                    // scripts was assigned before parsing, so an error leaves whatever tags were
                    // collected so far, and the file is never read again.
                    e.printStackTrace();
                }
            }
        }
        return scripts;
    }

    /**
     * The result is empty when useCdn() is false; otherwise it is protocol and host joined
     * directly, with no separator added.
     */
    public static String cdn() {
        return XtroProperties.useCdn() ? (XtroProperties.cdnProtocol() + XtroProperties.cdnHost()) : "";
    }
}
