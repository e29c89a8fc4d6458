// Stand-in for WebObjects' WOApplication: the one application of the process.
package com.webobjects.appserver;

public class WOApplication {

    private static WOApplication application;

    public WOApplication() {
        application = this;
    }

    public static WOApplication application() {
        return application;
    }

    public String name() {
        return getClass().getSimpleName();
    }

    /**
     * Each call makes a new manager, while WebObjects' application keeps a single one.
     */
    public WOResourceManager resourceManager() {
        return new WOResourceManager();
    }

    protected Class<? extends WOSession> _sessionClass() {
        return WOSession.class;
    }
}
