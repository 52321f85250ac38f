/*
 * Registers a React Native package that contributes no native modules and exactly one view
 * manager: a new RNCMaskedViewManager created on each createViewManagers call.
 */
package solsara;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.reactnative.maskedview.RNCMaskedViewManager;

public final class MaskedViewPackage implements ReactPackage {
    @Override // com.facebook.react.ReactPackage
    public final List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext) {
        // An empty list tells React Native that this package adds no native modules.
        return Collections.emptyList();
    }

    @Override // com.facebook.react.ReactPackage
    public final List<ViewManager> createViewManagers(ReactApplicationContext reactApplicationContext) {
        RNCMaskedViewManager[] rNCMaskedViewManagerArr = new RNCMaskedViewManager[1];
        rNCMaskedViewManagerArr[0] = new RNCMaskedViewManager();
        // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add to
        // it.
        return Arrays.asList(rNCMaskedViewManagerArr);
    }
}
