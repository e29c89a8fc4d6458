// Stand-in for WebObjects' WOActionResults: what a direct action returns.
package com.webobjects.appserver;

public interface WOActionResults {

    WOResponse generateResponse();
}
