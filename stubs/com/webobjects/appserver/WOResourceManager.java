// Stand-in for WebObjects' WOResourceManager: web server resources are found on the classpath.
package com.webobjects.appserver;

import com.webobjects.foundation.NSArray;

import java.net.URL;

public class WOResourceManager {

    /**
     * Ignores framework and languages, unlike WebObjects.
     */
    public URL pathURLForResourceNamed(String name, String frameworkName, NSArray<String> languages) {
        return getClass().getClassLoader().getResource(name);
    }
}
