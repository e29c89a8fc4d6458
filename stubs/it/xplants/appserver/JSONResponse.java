// Stand-in for the Xtro CMS: a JSON answer.
package it.xplants.appserver;

import com.webobjects.appserver.WOResponse;

import org.json.JSONObject;

public class JSONResponse extends WOResponse {

    public JSONResponse(JSONObject json) {
        contentType = "application/json; charset=UTF-8";
        appendContentString(json.toString());
    }
}
