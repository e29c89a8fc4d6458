// Stand-in for WebObjects' WODirectAction: answers one request; its pages share the request's context.
package com.webobjects.appserver;

public class WODirectAction {

    private final WOContext context;

    public WODirectAction(WORequest request) {
        context = new WOContext(request);
    }

    public WORequest request() {
        return context.request();
    }

    public WOContext context() {
        return context;
    }

    public <T extends WOComponent> T pageWithName(Class<T> pageClass) {
        return WOTemplate.create(pageClass, new Class<?>[] {WOContext.class}, context);
    }
}
