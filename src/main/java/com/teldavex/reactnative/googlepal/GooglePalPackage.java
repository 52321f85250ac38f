package com.teldavex.reactnative.googlepal;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/** Registers the PAL nonce module; this package contributes no view managers. */
public final class GooglePalPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call makes a new module bound to the given React context.
        return Collections.singletonList(new GooglePalModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Empty, so JavaScript gets no native views from this package.
        return Collections.emptyList();
    }
}
