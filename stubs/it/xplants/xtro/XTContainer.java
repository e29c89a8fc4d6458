// Stand-in for the Xtro CMS container: the content tree of stubs/content.json (or of the resource named by
// xtro.content), ids counted from 1 in document order. No sign-in here: a reserved container is hidden.
package it.xplants.xtro;

import com.webobjects.foundation.NSArray;

import it.xplants.xtro.extensions.XTClass;
import it.xplants.xtro.json.XTJSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class XTContainer {

    private static final List<XTContainer> all = new ArrayList<>();

    static {
        String resource = System.getProperty("xtro.content", "content.json");
        try (InputStream in = XTContainer.class.getClassLoader().getResourceAsStream(resource)) {
            JSONArray roots = new JSONArray(new JSONTokener(in));
            for (int i = 0; i < roots.length(); i++) {
                new XTContainer(roots.getJSONObject(i), null);
            }
        } catch (IOException e) {
            throw new IllegalStateException(resource, e);
        }
    }

    private final JSONObject json;
    private final XTContainer parent;
    private final int id;
    private final List<XTContainer> children = new ArrayList<>();

    private XTContainer(JSONObject json, XTContainer parent) {
        this.json = json;
        this.parent = parent;
        all.add(this);
        id = all.size();
        JSONArray list = json.optJSONArray("children", new JSONArray());
        for (int i = 0; i < list.length(); i++) {
            children.add(new XTContainer(list.getJSONObject(i), this));
        }
    }

    public static XTContainer fetchXTContainerWithName(Object editingContext, String name) {
        return fetchXTContainerWithName(editingContext, name, null);
    }

    public static XTContainer fetchXTContainerWithName(Object editingContext, String name, Object user) {
        return all.stream().filter(c -> c.visible() && name.equals(c.theName())).findFirst().orElse(null);
    }

    public static XTContainer fetchXTContainerWithId(Object editingContext, String id, Object user)
            throws XTContainerNotFoundException, XTContainerAccessDeniedException {
        int index = id != null && id.matches("\\d{1,9}") ? Integer.parseInt(id) - 1 : -1;
        if (index < 0 || index >= all.size()) {
            throw new XTContainerNotFoundException("No container " + id);
        }
        if (!all.get(index).visible()) {
            throw new XTContainerAccessDeniedException("Container " + id + " is reserved");
        }
        return all.get(index);
    }

    private boolean visible() {
        return !json.optBoolean("reserved");
    }

    public int idXTContainer() {
        return id;
    }

    public String theName() {
        return json.optString("name");
    }

    public String theDirectAction() {
        return json.optString("action", null);
    }

    public String flagLayoutPosition() {
        return json.optString("position", null);
    }

    public XTJSONObject theConfigJSON() {
        return new XTJSONObject(json.optJSONObject("config", new JSONObject()).toString());
    }

    /** The ancestor, or this container, whose parent is a root. */
    public XTContainer topContainer() {
        XTContainer c = this;
        while (c.parent != null && c.parent.parent != null) {
            c = c.parent;
        }
        return c.parent != null ? c : null;
    }

    /** The text of "title", "intro" or "subtitle" in the language, or null. */
    public String text(String key, String languageCode) {
        return json.optJSONObject(key, new JSONObject()).optString(languageCode, null);
    }

    public LocalizedTitle title(String languageCode) {
        String text = text("title", languageCode);
        return text == null ? null : new LocalizedTitle(text);
    }

    public LocalizedContent introduction(String languageCode) {
        String text = text("intro", languageCode);
        return text == null ? null : new LocalizedContent(text);
    }

    public NSArray<XTContainer> containers(Object user, XTClass xtClass) {
        return containers(user, xtClass, null);
    }

    /** The visible children of the class (any, when null) and in the position (any, when null). */
    public NSArray<XTContainer> containers(Object user, XTClass xtClass, String position) {
        return new NSArray<>(children.stream().filter(c -> c.visible()
            && (xtClass == null || xtClass.name().equals(c.json.optString("class")))
            && (position == null || position.equals(c.flagLayoutPosition()))).toList());
    }

    public XTContainer firstContainer(Object user, XTClass xtClass) {
        return firstContainer(user, xtClass.name(), null);
    }

    public XTContainer firstContainer(Object user, String xtClass) {
        return firstContainer(user, xtClass, null);
    }

    public XTContainer firstContainer(Object user, String xtClass, String name) {
        return containers(user, XTClass.valueOf(xtClass)).stream()
            .filter(c -> name == null || name.equals(c.theName())).findFirst().orElse(null);
    }

    // What templates read, in the language xtro.language

    public String title() {
        return text("title", System.getProperty("xtro.language"));
    }

    public String intro() {
        return text("intro", System.getProperty("xtro.language"));
    }

    public String src() {
        return json.optString("src");
    }

    public NSArray<XTContainer> children() {
        return containers(null, null);
    }

    public XTContainer content() {
        return firstContainer(null, XTClass.CONTENT);
    }
}
