// Stand-in for the LaunchDarkly React Native module: its variation callbacks and the value it hands to JavaScript.
package com.launchdarkly.reactnative;

import com.launchdarkly.sdk.EvaluationDetail;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.e0_2;

public final class LaunchdarklyReactNativeClientModule {
    private LaunchdarklyReactNativeClientModule() {
    }

    public static Object b(LDValue value) {
        return value.toJsonString();
    }

    public interface k_2 {
        Object a(e0_2 client, String key, Object defaultValue);
    }

    public interface l_2 {
        EvaluationDetail a(e0_2 client, String key, Object defaultValue);
    }
}
