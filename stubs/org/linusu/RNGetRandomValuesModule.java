// Stand-in for react-native-get-random-values' native module.
package org.linusu;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Only the name is kept; the library's module also has getRandomBase64.
 */
public final class RNGetRandomValuesModule extends ReactContextBaseJavaModule {
    public RNGetRandomValuesModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNGetRandomValues";
    }
}
