// Stand-in for WebObjects' WOElement: a part of a page that writes itself into the response.
package com.webobjects.appserver;

public abstract class WOElement {

    public abstract void appendToResponse(WOResponse response, WOContext context);
}
