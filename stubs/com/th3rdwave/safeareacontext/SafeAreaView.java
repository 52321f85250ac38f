// Stand-in for react-native-safe-area-context's SafeAreaView.
package com.th3rdwave.safeareacontext;

public final class SafeAreaView {
    public static final int u0 = 0;

    private SafeAreaView() {
    }
}
