// Stand-in for React Native Firebase's Crashlytics native module.
package io.invertase.firebase.crashlytics;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public final class ReactNativeFirebaseCrashlyticsModule extends ReactContextBaseJavaModule {
    public ReactNativeFirebaseCrashlyticsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNFBCrashlyticsModule";
    }
}
