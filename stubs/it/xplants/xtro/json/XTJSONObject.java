// Stand-in for the Xtro CMS: a container's configuration.
package it.xplants.xtro.json;

import org.json.JSONObject;

public class XTJSONObject extends JSONObject {

    public XTJSONObject(String source) {
        super(source);
    }
}
