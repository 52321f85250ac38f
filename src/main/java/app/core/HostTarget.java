package app.core;

import java.lang.reflect.Method;

/** Where signal methods are looked up: by class name and method name, among the classes the app has loaded; the logger times each call. */
public class HostTarget {
    public final TimingLogger logger;

    public HostTarget(TimingLogger logger) {
        this.logger = logger;
    }


    public Method findMethod(String className, String methodName) {
        // Searches with this class's own loader, so only classes visible to it are found. Null
        // when not found.
        return MethodLookup.find(getClass().getClassLoader(), className, methodName);
    }
}
