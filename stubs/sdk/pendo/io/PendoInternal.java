// Stand-in for the Pendo SDK's internal entry point: the state its setup leaves behind.
package sdk.pendo.io;

import android.content.Context;

public final class PendoInternal {
    public static volatile Context context;
    public static volatile String region;
    public static volatile boolean enabled;
    public static volatile sdk.pendo.io.network.interfaces.a_2.a_3 lastResult;
    public static volatile Pendo.PendoOptions options;
    private static final ScreenCapturer screenCapturer = new ScreenCapturer();

    private PendoInternal() {
    }

    public static Context getContext() {
        return context;
    }

    public static String getRegion() {
        return region;
    }

    public static ScreenCapturer getScreenCapturer() {
        return screenCapturer;
    }

    public static boolean e(Boolean value) {
        return value;
    }

    public static void i(Boolean value) {
        enabled = value;
    }

    public static boolean j(Boolean value) {
        return value;
    }

    public static boolean k(Boolean value) {
        return value;
    }

    public static void l(Pendo.PendoOptions pendoOptions) {
        options = pendoOptions;
    }

    public static void m(sdk.pendo.io.network.interfaces.a_2.a_3 result) {
        lastResult = result;
    }
}
