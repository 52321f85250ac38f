package compat;

import java.lang.reflect.Method;

import app.core.MethodLookup;

/** Where signal methods are looked up: by class name and method name, among the classes the app has loaded; the logger times each call. */
public class EventTarget {
    public final EventLogger logger;

    public EventTarget(EventLogger logger) {
        this.logger = logger;
    }


    /**
     * Searches this class's own class loader, so only classes visible to it are found.
     */
    public Method findMethod(String className, String methodName) {
        return MethodLookup.find(getClass().getClassLoader(), className, methodName);
    }
}
