/*
 * Registers the Firebase Crashlytics native module with React Native and contributes no view
 * managers.
 */
package reactnative;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.ReactPackage;
import com.facebook.react.uimanager.ViewManager;

import io.invertase.firebase.crashlytics.ReactNativeFirebaseCrashlyticsModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrashlyticsPackage implements ReactPackage {
    @Override
    public final List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        ArrayList<NativeModule> modules = new ArrayList<>();
        modules.add(new ReactNativeFirebaseCrashlyticsModule(reactContext));
        return modules;
    }

    @Override
    public final List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // The returned empty list is immutable, so callers cannot add view managers to it.
        return Collections.emptyList();
    }
}
