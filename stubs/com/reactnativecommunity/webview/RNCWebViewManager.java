// Stand-in for react-native-webview's view manager and the permission state of its web chrome client.
package com.reactnativecommunity.webview;

import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

public class RNCWebViewManager {

    /** The web chrome client's pending permission requests (shrunk names). */
    public static class e_2 {
        public PermissionRequest t0;
        public ArrayList u0;
        public GeolocationPermissions.Callback v0;
        public String w0;
        public boolean x0;
        public final List<String> y0 = new ArrayList<>();

        /** Asks for the next queued permissions. */
        public void a(List<String> permissions) {
            // Only sets the flag; the real client asks Android for these permissions.
            x0 = true;
        }
    }
}
