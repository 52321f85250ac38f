/*
 * Turns a fetched channel or channel-group bundle into a posted BlockStateEvent. The event carries
 * the notification id, the foreground flag and an EventDispatchAdapter over the same completer, so
 * whoever handles the event finishes the work result through that adapter.
 */
package miraren.tasks;

import android.os.Bundle;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.miraren.core.BlockStateBroadcastReceiver;
import app.miraren.core.event.BlockStateEvent;

import notifeecore.BundleUtils;
import notifeecore.EventPoster;

public final class BlockStateEventCallback implements BundleUtils.Callback {
    public final CallbackToFutureAdapter.Completer completer;
    public final boolean foreground;
    public final int notificationId;

    @Override
    public final void call(Object obj) {
        CallbackToFutureAdapter.Completer completer = this.completer;
        int notificationId = this.notificationId;
        boolean foreground = this.foreground;
        Bundle bundle = (Bundle) obj;
        int receiverState = BlockStateBroadcastReceiver.a;
        // Wraps the completer so the event's handler can report success or failure to the waiting
        // future.
        EventDispatchAdapter callback = new EventDispatchAdapter(completer);
        EventPoster.post(new BlockStateEvent(notificationId, bundle, foreground, callback));
    }

    public BlockStateEventCallback(CallbackToFutureAdapter.Completer completer, int notificationId, boolean foreground) {
        this.completer = completer;
        this.notificationId = notificationId;
        this.foreground = foreground;
    }
}
