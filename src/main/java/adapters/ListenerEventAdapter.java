/*
 * Delivers a captured payload to a listener, with kind choosing the listener type. Kind 1 sends a
 * DeviceInfo to a Player.Listener, and any other kind sends an EventTime to an AnalyticsListener.
 * The payload, cast to a command handler, is also the target that accept forwards each command to.
 */
package adapters;

import com.bitmovin.media3.common.DeviceInfo;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;

import sdk.pendo.io.actions.PendoCommand;
import sdk.pendo.io.actions.handlers.PendoGlobalCommandHandler;

public final class ListenerEventAdapter implements ListenerSet.Event, sdk.pendo.io.o5.e_2 {
    public final int kind;
    public final Object payload;

    public ListenerEventAdapter(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

    @Override
    public final void invoke(Object listener) {
      switch (this.kind) {
         case 1:
            ((Player.Listener)listener).P((DeviceInfo)this.payload);
            return;
         default:
            ((AnalyticsListener)listener).e0((AnalyticsListener.EventTime)this.payload);
            return;
      }
   }

    @Override
    public final void accept(Object command) {
      PendoGlobalCommandHandler.c((PendoGlobalCommandHandler)this.payload, (PendoCommand)command);
   }
}
