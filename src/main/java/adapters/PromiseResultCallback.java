/*
 * Holds one captured target and uses it two ways. As player state, its s field goes to
 * Player.Listener.P when a listener event fires. As a Promise, it goes to NotifeeApiModule.k with
 * the exception and the result cast to a List.
 */
package adapters;

import app.miraren.core.interfaces.MethodCallResult;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.SimpleBasePlayer;
import com.bitmovin.media3.common.util.ListenerSet;
import com.facebook.react.bridge.Promise;

import io.invertase.notifee.NotifeeApiModule;

import java.util.List;

public final class PromiseResultCallback implements ListenerSet.Event, MethodCallResult {
    public final Object target;

    public PromiseResultCallback(Object target) {
      this.target = target;
   }

    @Override
    public final void invoke(Object listener) {
      ((Player.Listener)listener).P(((SimpleBasePlayer.State)this.target).s);
   }

    @Override
    public final void onComplete(Exception e, Object result) {
      NotifeeApiModule.k((Promise)this.target, e, (List)result);
   }
}
