// Stand-in for Project Wonder's ERXPatcher: the names that templates resolve before a class's simple name.
package er.extensions.foundation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ERXPatcher {

    private static final Map<String, Class<?>> classes = new ConcurrentHashMap<>();

    public static void setClassForName(Class<?> c, String name) {
        classes.put(name, c);
    }

    public static Class<?> classForName(String name) {
        return classes.get(name);
    }
}
