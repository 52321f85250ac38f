// Stand-in for React Native's ReactContext: the Android context the bridge hands to its modules.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Proxy;

public class ReactContext extends ContextWrapper {
    public ReactContext(Context base) {
        super(base);
    }

    /** The activity the bridge runs in, when it was created with one. */
    public Activity getCurrentActivity() {
        Context base = getBaseContext();
        return base instanceof Activity ? (Activity) base : null;
    }

    /** JavaScript does not run here, so calls on a JavaScript module go nowhere. */
    public <T> T getJSModule(Class<T> moduleInterface) {
        return moduleInterface.cast(Proxy.newProxyInstance(moduleInterface.getClassLoader(),
                new Class<?>[]{moduleInterface}, (proxy, method, args) -> null));
    }
}
