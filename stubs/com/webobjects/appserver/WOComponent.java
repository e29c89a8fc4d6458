// Stand-in for WebObjects' WOComponent: renders its template <Name>.wo/<Name>.html from the classpath.
package com.webobjects.appserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WOComponent extends WOElement implements WOActionResults {

    private static final Map<Class<?>, WOTemplate> templates = new ConcurrentHashMap<>();
    private final WOContext context;
    WOComponent parent;
    WOTemplate content;

    public WOComponent(WOContext context) {
        this.context = context;
    }

    public WOContext context() {
        return context;
    }

    public WOSession session() {
        return context.session();
    }

    @Override
    public WOResponse generateResponse() {
        WOResponse response = new WOResponse();
        appendToResponse(response, context);
        return response;
    }

    @Override
    public void appendToResponse(WOResponse response, WOContext context) {
        WOComponent outer = context.component;
        context.component = this;
        try {
            // Only the .html is read, once per class; WebObjects also reads the component's .wod
            // bindings file.
            templates.computeIfAbsent(getClass(), WOTemplate::parse).appendToResponse(response, context);
        } finally {
            context.component = outer;
        }
    }
}
