/*
 * Wraps one target object and answers several callback interfaces by casting it to whatever each
 * one needs: a component factory, a command consumer, a promise completion, an insets map builder,
 * a listener event and a surface listener. The target is final and no method changes it, so every
 * call on an instance works against the same captured object.
 */
package adapters;

import android.os.Bundle;
import android.view.Surface;

import app.miraren.core.interfaces.MethodCallResult;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.SimpleBasePlayer;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.vr.BitmovinSurfaceListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.th3rdwave.safeareacontext.SafeAreaView;

import io.invertase.notifee.NotifeeApiModule;

import app.bridge.AppUtils;
import components.ComponentContainer;
import components.ComponentFactory;
import insets.EdgeInsets;
import viewstate.ViewStateManager;

import sdk.pendo.io.actions.PendoCommand;
import sdk.pendo.io.views.custom.PendoFloatingVisualGuideView;

public final class BoundCallback implements ComponentFactory, sdk.pendo.io.o5.e_2, MethodCallResult, ViewStateManager.StateCallback, ListenerSet.Event, BitmovinSurfaceListener {
    public final Object target;

    @Override
    public final Object getTarget(ComponentContainer container) {
        // Ignores the container and always yields the object captured at construction.
        return this.target;
    }

    public BoundCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // The target must be the floating guide view and the argument a command; both go unchanged
        // to the static helper.
        PendoFloatingVisualGuideView.a((PendoFloatingVisualGuideView) this.target, (PendoCommand) obj);
    }

    @Override
    public final void onComplete(Exception exception, Object obj) {
        NotifeeApiModule.z((Promise) this.target, exception, (Bundle) obj);
    }

    @Override
    public final WritableMap toInsetsMap() {
        // The target must be EdgeInsets for this role, or the cast throws.
        EdgeInsets insets = (EdgeInsets) this.target;
        int i = SafeAreaView.u0;
        // Builds a fresh map whose only entry, under "insets", is the target converted by the
        // helper.
        WritableMap createMap = Arguments.createMap();
        createMap.putMap("insets", AppUtils.insetsToMap(insets));
        return createMap;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).C0(((SimpleBasePlayer.State) this.target).k);
    }

    @Override
    public final void a(Surface surface) {
        // Passes the new surface on to the target player view.
        PlayerView.e((PlayerView) this.target, surface);
    }
}
