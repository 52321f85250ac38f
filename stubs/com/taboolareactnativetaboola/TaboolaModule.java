// Stand-in for the Taboola React Native library's native module.
package com.taboolareactnativetaboola;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.concurrent.ConcurrentHashMap;

import taboola.bridge.ClassicPageHolder;

public final class TaboolaModule extends ReactContextBaseJavaModule {
    public final ConcurrentHashMap cache;

    public TaboolaModule(ReactApplicationContext reactContext, ConcurrentHashMap cache) {
        super(reactContext);
        this.cache = cache;
    }

    /** Runs on the main thread for a page whose units are gone; the stand-in has nothing to release. */
    public static void h(ClassicPageHolder holder) {
    }

    @Override
    public String getName() {
        return "TaboolaModule";
    }
}
