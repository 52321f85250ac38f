// Stand-in for the Taboola React Native library's classic unit view manager.
package com.taboolareactnativetaboola;

import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.concurrent.ConcurrentHashMap;

public final class ReactClassicUnit extends ViewManager<View, Object> {
    public final ConcurrentHashMap cache;

    public ReactClassicUnit(ReactApplicationContext reactContext, ConcurrentHashMap cache) {
        this.cache = cache;
    }

    @Override
    public String getName() {
        return "TaboolaClassicUnit";
    }
}
