package app.core;

import java.lang.reflect.Method;

/** Finds a declared method of a loaded class by name; null when the class or method is not there. */
public final class MethodLookup {
    private MethodLookup() {
    }

    public static Method find(ClassLoader loader, String className, String methodName) {
        // Null or empty names return null at once, before any class loading.
        if (className == null || className.isEmpty() || methodName == null || methodName.isEmpty()) {
            return null;
        }
        try {
            // Initializes the class. With overloads, the first name match wins, and the order is
            // not fixed.
            for (Method method : Class.forName(className, true, loader).getDeclaredMethods()) {
                if (method.getName().equals(methodName)) {
                    method.setAccessible(true);
                    return method;
                }
            }
        } catch (ClassNotFoundException | LinkageError | SecurityException e) {
            return null;
        }
        return null;
    }
}
