/*
 * Wraps one captured target and casts it per callback. Player state's a field goes to
 * Player.Listener.V. A Promise goes with the exception and Void result to NotifeeApiModule.j. An
 * r_2 goes with the incoming call to b_2.c. A target of the wrong runtime type makes that method
 * throw ClassCastException.
 */
package adapters;

import app.miraren.core.interfaces.MethodCallResult;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.SimpleBasePlayer;
import com.bitmovin.media3.common.util.ListenerSet;
import com.facebook.react.bridge.Promise;

import io.invertase.notifee.NotifeeApiModule;

public final class VoidResultCallback implements ListenerSet.Event, MethodCallResult, sdk.pendo.io.w2.r_2.c_2 {
    public final Object target;

    public VoidResultCallback(Object target) {
      this.target = target;
   }

    @Override
    public final sdk.pendo.io.w2.r_2 a(sdk.pendo.io.w2.e_2 call) {
      return sdk.pendo.io.x2.b_2.c((sdk.pendo.io.w2.r_2)this.target, call);
   }

    @Override
    public final void invoke(Object listener) {
      ((Player.Listener)listener).V(((SimpleBasePlayer.State)this.target).a);
   }

    @Override
    public final void onComplete(Exception e, Object result) {
      NotifeeApiModule.j((Promise)this.target, e, (Void)result);
   }
}
