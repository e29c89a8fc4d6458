// Stand-in for WebObjects' WORequest: the method and the form values of an HTTP request.
package com.webobjects.appserver;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDictionary;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class WORequest {

    private final String method;
    private final NSDictionary<String, NSArray<Object>> formValues = new NSDictionary<>();

    /** Takes the form values of each urlencoded form, such as the query and the body. */
    public WORequest(String method, String... urlencodedForms) {
        this.method = method;
        for (String form : urlencodedForms) {
            for (String pair : form == null ? new String[0] : form.split("&")) {
                String[] kv = pair.split("=", 2);
                if (!pair.isEmpty()) {
                    formValues.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new NSArray<>())
                        .add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
        }
    }

    public String method() {
        return method;
    }

    public NSDictionary<String, NSArray<Object>> formValues() {
        return formValues;
    }

    public String stringFormValueForKey(String key) {
        NSArray<Object> values = formValues.get(key);
        return values == null ? null : (String) values.get(0);
    }
}
