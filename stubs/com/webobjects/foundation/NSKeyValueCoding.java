// Stand-in for WebObjects' NSKeyValueCoding, with the key-value coding that templates use.
package com.webobjects.foundation;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public interface NSKeyValueCoding {

    Object valueForKey(String key);

    void takeValueForKey(Object value, String key);

    class Utility {

        public static Object valueForKeyPath(Object object, String keyPath) {
            // The path is split on dots only, so an operator such as @count is looked up as a
            // plain key, unlike in WebObjects.
            for (String key : keyPath.split("\\.")) {
                object = valueForKey(object, key);
            }
            return object;
        }

        /** A method k(), getK() or isK() (inherited too), else a field k of any access; a map answers get(k). */
        public static Object valueForKey(Object object, String key) {
            // An object that implements NSKeyValueCoding is still read by reflection here;
            // WebObjects' Utility calls that object's own valueForKey.
            if (object == null || object instanceof Map) {
                return object == null ? null : ((Map<?, ?>) object).get(key);
            }
            String cap = Character.toUpperCase(key.charAt(0)) + key.substring(1);
            Method m = method(object.getClass(), key, 0);
            m = m != null ? m : method(object.getClass(), "get" + cap, 0);
            m = m != null ? m : method(object.getClass(), "is" + cap, 0);
            try {
                if (m != null) {
                    return m.invoke(object);
                }
                Field f = field(object.getClass(), key);
                if (f != null) {
                    return f.get(object);
                }
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException(key, e);
            }
            // A missing key throws IllegalArgumentException here; WebObjects throws
            // NSKeyValueCoding.UnknownKeyException.
            throw new IllegalArgumentException("No key " + key + " in " + object.getClass().getName());
        }

        /** setK(v), else the field k. */
        public static void takeValueForKey(Object object, Object value, String key) {
            Method m = method(object.getClass(), "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1), 1);
            try {
                if (m != null) {
                    m.invoke(object, value);
                } else {
                    Field f = field(object.getClass(), key);
                    if (f == null) {
                        throw new IllegalArgumentException("No key " + key + " in " + object.getClass().getName());
                    }
                    f.set(object, value);
                }
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException(key, e);
            }
        }

        private static Method method(Class<?> c, String name, int parameters) {
            for (; c != null; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.getName().equals(name) && m.getParameterCount() == parameters) {
                        m.setAccessible(true);
                        return m;
                    }
                }
            }
            return null;
        }

        private static Field field(Class<?> c, String name) {
            for (; c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getName().equals(name)) {
                        f.setAccessible(true);
                        return f;
                    }
                }
            }
            return null;
        }
    }
}
