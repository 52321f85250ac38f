/*
 * Holds one target that each callback casts to its own type: WebView permission state for
 * permission results, a view for insets, tracks for player listeners, a promise for onComplete, or
 * a handler object for accept. The permission path answers pending geolocation and media requests
 * from the result arrays, then either starts the next queued request or reports that none remain.
 */
package adapters;

import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.widget.FrameLayout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.miraren.core.interfaces.MethodCallResult;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.common.util.ListenerSet;
import com.facebook.react.bridge.Promise;
import com.horcrux.svg.R;
import com.reactnativecommunity.webview.RNCWebViewManager;

import io.invertase.notifee.NotifeeApiModule;

import java.util.ArrayList;

import permissions.PermissionResultListener;

public final class WebViewPermissionHandler implements ListenerSet.Event, PermissionResultListener, OnApplyWindowInsetsListener, MethodCallResult, sdk.pendo.io.o5.e_2 {
    public final Object target;

    public WebViewPermissionHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        sdk.pendo.io.p8.f_2.j((sdk.pendo.io.p8.f_2) this.target, (sdk.pendo.io.q8.g0_2) obj);
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).o0((Tracks) this.target);
    }

    /**
     * Gives the view with id action_bar_root a full-size layout (-1 is MATCH_PARENT) whose top
     * margin equals the system-bar top inset. For example, a 63 px inset yields margins (0, 63, 0,
     * 0). The insets are returned unchanged, so they are not consumed.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        View hostView = (View) this.target;
        int topInset = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        View findViewById = hostView.getRootView().findViewById(R.id.action_bar_root);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.setMargins(0, topInset, 0, 0);
        findViewById.setLayoutParams(layoutParams);
        return windowInsetsCompat;
    }

    @Override
    public final void onComplete(Exception exc, Object obj) {
        NotifeeApiModule.C((Promise) this.target, exc, (Void) obj);
    }

    /**
     * grantResults is read at the same index as permissions, so it must be at least as long. A
     * result of 0 means PERMISSION_GRANTED.
     */
    @Override
    public final boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        RNCWebViewManager.e_2 permissionState = (RNCWebViewManager.e_2) this.target;
        // x0 is cleared at the start, whatever permissions came back.
        permissionState.x0 = false;
        boolean mediaHandled = false;
        for (int index = 0; index < permissions.length; index++) {
            String permission = permissions[index];
            boolean granted = grantResults[index] == 0;
            if (permission.equals("android.permission.ACCESS_FINE_LOCATION")) {
                GeolocationPermissions.Callback callback = permissionState.v0;
                // The geolocation callback fires once with retain set to false. Clearing v0 and w0
                // afterwards stops a later result from invoking it again.
                if (!(callback == null || permissionState.w0 == null)) {
                    if (granted) {
                        callback.invoke(permissionState.w0, true, false);
                    } else {
                        callback.invoke(permissionState.w0, false, false);
                    }
                    permissionState.v0 = null;
                    permissionState.w0 = null;
                }
            }
            if (permission.equals("android.permission.RECORD_AUDIO")) {
                if (granted) {
                    ArrayList arrayList = permissionState.u0;
                    if (arrayList != null) {
                        arrayList.add("android.webkit.resource.AUDIO_CAPTURE");
                    }
                }
                // This flag is set whether the permission was granted or denied, so a pending
                // media request is still answered when every media permission is refused.
                mediaHandled = true;
            }
            if (permission.equals("android.permission.CAMERA")) {
                if (granted) {
                    ArrayList arrayList2 = permissionState.u0;
                    if (arrayList2 != null) {
                        arrayList2.add("android.webkit.resource.VIDEO_CAPTURE");
                    }
                }
                mediaHandled = true;
            }
            if (permission.equals("android.webkit.resource.PROTECTED_MEDIA_ID")) {
                if (granted) {
                    ArrayList arrayList3 = permissionState.u0;
                    if (arrayList3 != null) {
                        arrayList3.add("android.webkit.resource.PROTECTED_MEDIA_ID");
                    }
                }
                mediaHandled = true;
            }
        }
        if (mediaHandled) {
            PermissionRequest permissionRequest = permissionState.t0;
            // Grants whatever u0 has collected, possibly nothing. For example, permissions
            // [RECORD_AUDIO, CAMERA] with results [0, -1] grant only AUDIO_CAPTURE. Clearing t0
            // and u0 then ensures the request is answered only once.
            if (!(permissionRequest == null || permissionState.u0 == null)) {
                permissionRequest.grant((String[]) permissionState.u0.toArray(new String[0]));
                permissionState.t0 = null;
                permissionState.u0 = null;
            }
        }
        // Returns true only when no queued permission requests remain
        if (!permissionState.y0.isEmpty()) {
            permissionState.a(permissionState.y0);
            return false;
        }
        return true;
    }
}
