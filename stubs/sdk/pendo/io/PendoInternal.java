// Stand-in for the Pendo SDK's internal entry point: the state its setup leaves behind.
package sdk.pendo.io;

import android.content.Context;

public final class PendoInternal {
    public static volatile Context context;
    public static volatile String region;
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
}
