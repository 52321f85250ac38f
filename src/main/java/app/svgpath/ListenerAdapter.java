/*
 * Adapts one stored target object to four callback interfaces: each callback method casts the
 * target to the type that callback needs and forwards to it. An instance therefore serves only the
 * callback that matches the kind of target it was built with, and calling another method fails its
 * cast with ClassCastException.
 */
package app.svgpath;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.miraren.core.interfaces.MethodCallResult;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.util.ListenerSet;
import com.facebook.react.bridge.Promise;

import app.core.Intrinsics;

import functions.UnaryFunction;

import io.invertase.notifee.NotifeeApiModule;

import v0.r0_2;

import sdk.pendo.io.o5.j_2;

public final class ListenerAdapter implements ActivityResultCallback, ListenerSet.Event, MethodCallResult, j_2 {
    public final Object target;

    public ListenerAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResultHost host = (ActivityResultHost) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // Only the result code is passed on, together with the request code the host itself holds;
        // the returned intent data is dropped.
        host.deliverResult(host.requestCode, activityResult.getResultCode());
    }

    @Override
    public void invoke(Object obj) {
        r0_2 state = (r0_2) this.target;
        Player.Listener listener = (Player.Listener) obj;
        int unused = com.bitmovin.media3.exoplayer.a_2.m0;
        listener.A0(state.eventValue, state.eventDetail);
    }

    @Override
    public void onComplete(Exception exc, Object obj) {
        NotifeeApiModule.e((Promise) this.target, exc, (Void) obj);
    }

    @Override
    public boolean test(Object obj) {
        return sdk.pendo.io.o8.a_2.e((UnaryFunction) this.target, obj);
    }
}
