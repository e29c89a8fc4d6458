// Stand-in for WebObjects' WOResponse: the text of an HTTP answer and its content type.
package com.webobjects.appserver;

public class WOResponse implements WOActionResults {

    public String contentType = "text/html; charset=UTF-8";
    private final StringBuilder content = new StringBuilder();

    public void appendContentString(String string) {
        content.append(string);
    }

    public String contentString() {
        return content.toString();
    }

    @Override
    public WOResponse generateResponse() {
        return this;
    }
}
