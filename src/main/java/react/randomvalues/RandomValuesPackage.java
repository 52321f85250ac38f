/*
 * A React package that contributes one native module for random values and no view managers.
 */
package react.randomvalues;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.linusu.RNGetRandomValuesModule;

public final class RandomValuesPackage implements ReactPackage {
    @Override
    public final List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public final List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Arrays.asList yields a fixed-size list, so callers cannot add or remove modules from it.
        return Arrays.asList(new NativeModule[]{new RNGetRandomValuesModule(reactContext)});
    }
}
