// Stand-in for WebObjects' template parser and its elements: str, if, repetition, componentContent, switch,
// and any other name as a component or a dynamic element.
package com.webobjects.appserver;

import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSKeyValueCoding;

import er.extensions.foundation.ERXPatcher;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.jsoup.nodes.Entities;

final class WOTemplate extends WOElement {

    private static final Pattern TAG = Pattern.compile("<(/?)wo:(\\w+)((?:\\s+[\\w-]+=\"[^\"]*\")*)\\s*(/?)>");
    private static final Pattern BINDING = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    private final String name;
    private final NSDictionary<String, WOAssociation> bindings = new NSDictionary<>();
    private final List<Object> children;

    private WOTemplate(String name, List<Object> children) {
        this.name = name;
        this.children = children;
    }

    static WOTemplate parse(Class<?> componentClass) {
        String file = componentClass.getSimpleName() + ".wo/" + componentClass.getSimpleName() + ".html";
        String html;
        try (InputStream in = componentClass.getClassLoader().getResourceAsStream(file)) {
            html = IOUtils.toString(Objects.requireNonNull(in, file), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(file, e);
        }
        Deque<WOTemplate> open = new ArrayDeque<>();
        open.push(new WOTemplate(null, new ArrayList<>()));
        Matcher tag = TAG.matcher(html);
        int at = 0;
        while (tag.find()) {
            open.peek().children.add(html.substring(at, tag.start()));
            at = tag.end();
            if (!tag.group(1).isEmpty()) {
                open.pop();
                continue;
            }
            WOTemplate element = new WOTemplate(tag.group(2), new ArrayList<>());
            for (Matcher b = BINDING.matcher(tag.group(3)); b.find();) {
                element.bindings.put(b.group(1), new WOAssociation(b.group(2)));
            }
            open.peek().children.add(element);
            if (tag.group(4).isEmpty()) {
                open.push(element);
            }
        }
        open.getLast().children.add(html.substring(at));
        return open.getLast();
    }

    static <T> T create(Class<T> c, Class<?>[] parameterTypes, Object... arguments) {
        try {
            return c.getConstructor(parameterTypes).newInstance(arguments);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(c.getName(), e);
        }
    }

    private Object value(String binding, WOComponent component) {
        WOAssociation association = bindings.get(binding);
        return association == null ? null : association.valueInComponent(component);
    }

    private static boolean truth(Object value) {
        return value != null && !Boolean.FALSE.equals(value) && !"false".equals(value);
    }

    @Override
    public void appendToResponse(WOResponse response, WOContext context) {
        WOComponent component = context.component;
        switch (name == null ? "" : name) {
            case "" -> appendChildren(response, context);
            case "str" -> {
                Object value = value("value", component);
                String text = value == null ? "" : value.toString();
                // Only a constant escapeHTML="false" turns escaping off here; in WOString, a key
                // path that gives false does too.
                response.appendContentString("false".equals(value("escapeHTML", component)) ? text : Entities.escape(text));
            }
            case "if" -> {
                if (truth(value("condition", component)) != truth(value("negate", component))) {
                    appendChildren(response, context);
                }
            }
            case "repetition" -> {
                // Only item and list are read; WORepetition's index and count bindings are ignored
                // here.
                String item = bindings.get("item").binding.substring(1);
                Object list = value("list", component);
                for (Object each : list == null ? List.of() : (Iterable<?>) list) {
                    NSKeyValueCoding.Utility.takeValueForKey(component, each, item);
                    appendChildren(response, context);
                }
                NSKeyValueCoding.Utility.takeValueForKey(component, null, item);
            }
            case "componentContent" -> {
                context.component = component.parent;
                try {
                    component.content.appendToResponse(response, context);
                } finally {
                    context.component = component;
                }
            }
            case "switch" -> appendElement((String) value("componentName", component), response, context);
            default -> appendElement(name, response, context);
        }
    }

    private void appendChildren(WOResponse response, WOContext context) {
        for (Object child : children) {
            if (child instanceof String text) {
                response.appendContentString(text);
            } else {
                ((WOElement) child).appendToResponse(response, context);
            }
        }
    }

    private WOTemplate body() {
        return new WOTemplate(null, children);
    }

    /** A component (a fresh instance, each binding pushed in) or a dynamic element, found by name. */
    private void appendElement(String elementName, WOResponse response, WOContext context) {
        WOComponent component = context.component;
        Class<?> c = ERXPatcher.classForName(elementName);
        try {
            c = c != null ? c : Class.forName(component.getClass().getPackageName() + "." + elementName);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(elementName, e);
        }
        if (!WOComponent.class.isAssignableFrom(c)) {
            Class<?>[] types = {String.class, NSDictionary.class, WOElement.class};
            ((WOElement) create(c, types, elementName, bindings, body())).appendToResponse(response, context);
            return;
        }
        // A new child instance is made on every render, while WebObjects keeps a page's stateful
        // subcomponents between requests.
        WOComponent child = (WOComponent) create(c, new Class<?>[] {WOContext.class}, context);
        child.parent = component;
        child.content = body();
        // Values are only pushed in; WebObjects also copies a synchronizing child's changed values
        // back to the parent's bindings.
        for (Map.Entry<String, WOAssociation> binding : bindings.entrySet()) {
            if (!binding.getKey().equals("componentName")) {
                NSKeyValueCoding.Utility.takeValueForKey(child, binding.getValue().valueInComponent(component), binding.getKey());
            }
        }
        child.appendToResponse(response, context);
    }
}
