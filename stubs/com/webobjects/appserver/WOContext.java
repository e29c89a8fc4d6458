// Stand-in for WebObjects' WOContext: one request, its session and the component being rendered.
package com.webobjects.appserver;

import java.util.HashMap;
import java.util.Map;

public class WOContext {

    public final Map<String, Object> userInfo = new HashMap<>();
    private final WORequest request;
    private WOSession session;
    WOComponent component;

    public WOContext(WORequest request) {
        this.request = request;
    }

    public WORequest request() {
        return request;
    }

    /** Made from the application's _sessionClass() on first use. */
    public WOSession session() {
        if (session == null) {
            session = WOTemplate.create(WOApplication.application()._sessionClass(), new Class<?>[0]);
        }
        return session;
    }
}
