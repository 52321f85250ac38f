/*
 * Wraps one captured object and casts it to the type each of its four callbacks expects. That is
 * player state for the listener event, a Promise for the method result, a guide manager for the
 * show-failure hook, and a Function1 for the predicate. An instance works only through the method
 * whose cast matches its target; the others throw ClassCastException.
 */
package adapters;

import app.miraren.core.interfaces.MethodCallResult;

import kotlin.jvm.functions.Function1;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.SimpleBasePlayer;
import com.bitmovin.media3.common.util.ListenerSet;
import com.facebook.react.bridge.Promise;

import io.invertase.notifee.NotifeeApiModule;

import sdk.pendo.io.actions.PendoFloatingVisualGuideManager;
import sdk.pendo.io.views.custom.PendoFloatingVisualGuideView;

public final class FloatingGuideCallback implements ListenerSet.Event, MethodCallResult,
        PendoFloatingVisualGuideView.OnFloatingGuideListener, sdk.pendo.io.o5.j_2 {
    public final Object target;

    public FloatingGuideCallback(Object target) {
      this.target = target;
   }

    @Override
    public final void invoke(Object listener) {
      ((Player.Listener)listener).T(((SimpleBasePlayer.State)this.target).n);
   }

    @Override
    public final void onComplete(Exception e, Object result) {
      NotifeeApiModule.l((Promise)this.target, e, (Boolean)result);
   }

    @Override
    public final void onShowFailed(PendoFloatingVisualGuideView view) {
      PendoFloatingVisualGuideManager.a((PendoFloatingVisualGuideManager)this.target, view);
   }

    @Override
    public final boolean test(Object value) {
      return sdk.pendo.io.p8.f_2.f((Function1)this.target, value);
   }
}
