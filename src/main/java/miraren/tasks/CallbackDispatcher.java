/*
 * A single adapter class stands behind several unrelated callback interfaces, and each method
 * casts target to the type it expects. Only accept reads kind; the other callbacks ignore it. The
 * target passed to the constructor must therefore match whichever interface the instance is handed
 * to, or the cast fails.
 */
package miraren.tasks;

import android.app.Service;

import app.miraren.core.ForegroundService;
import app.miraren.core.interfaces.MethodCallResult;

import com.bitmovin.media3.exoplayer.ExoPlayerImplInternal;

import listeners.ListenerHub;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.pendo.io.actions.VisualGuideBase;

public final class CallbackDispatcher implements MethodCallResult, ExoPlayerImplInternal.PlaybackInfoUpdateListener,
        ListenerHub.Listener, sdk.pendo.io.o5.e_2 {
    public final int kind;
    public final Object target;

    @Override
    public final void a(ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate) {
        com.bitmovin.media3.exoplayer.a_2 player = (com.bitmovin.media3.exoplayer.a_2) this.target;
        player.i.i(new com.auth0.android.request.internal.a_2(player, playbackInfoUpdate, 2));
    }

    @Override
    public final void accept(Object obj) throws JSONException {
        // Kinds 3 and 4 select their own handlers; every other value falls through to the last
        // call.
        int i = this.kind;
        if (i == 3) {
            VisualGuideBase.f((VisualGuideBase) this.target, (Boolean) obj);
            return;
        }
        if (i == 4) {
            sdk.pendo.io.o8.a_2.h((JSONObject) this.target, (Boolean) obj);
            return;
        }
        sdk.pendo.io.z7.a_2.c_2.h((sdk.pendo.io.z7.a_2.c_2) this.target, (Boolean) obj);
    }

    @Override // app.miraren.core.interfaces.MethodCallResult
    public final void onComplete(Exception exc, Object obj) {
        Service service = (ForegroundService) this.target;
        Void result = (Void) obj;
        String foregroundNotificationId = ForegroundService.f;
        service.stopForeground(true);
        ForegroundService.f = null;
    }

    public CallbackDispatcher(Object obj, int i) {
        kind = i;
        target = obj;
    }
}
