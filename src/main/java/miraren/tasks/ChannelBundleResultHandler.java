/*
 * Receives the outcome of fetching a channel or channel-group bundle, then either completes the
 * background work directly or hands the bundle on. On success the bundle goes to a
 * BlockStateEventCallback, which posts the event that later completes the same completer.
 */
package miraren.tasks;

import android.os.Bundle;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import app.miraren.core.BlockStateBroadcastReceiver;
import app.miraren.core.Logger;
import app.miraren.core.interfaces.MethodCallResult;

import notifeecore.BundleUtils;

public final class ChannelBundleResultHandler implements MethodCallResult {
    public final CallbackToFutureAdapter.Completer completer;
    public final BundleUtils.Callback resultHandler;

    @Override // app.miraren.core.interfaces.MethodCallResult
    public final void onComplete(Exception exc, Object obj) {
        CallbackToFutureAdapter.Completer completer = this.completer;
        BundleUtils.Callback resultHandler = this.resultHandler;
        Bundle bundle = (Bundle) obj;
        int receiverState = BlockStateBroadcastReceiver.a;
        // A fetch error is logged but still finishes the work as success, so no event is posted in
        // that case; resultHandler must be a BlockStateEventCallback or the cast below fails.
        if (exc != null) {
            Logger.e("BlockState", "Failed getting channel or channel group bundle, received error: ", exc);
            completer.set(ListenableWorker.Result.success());
        } else {
            ((BlockStateEventCallback) resultHandler).call(bundle);
        }
    }

    public ChannelBundleResultHandler(CallbackToFutureAdapter.Completer completer, BundleUtils.Callback resultHandler) {
        this.completer = completer;
        this.resultHandler = resultHandler;
    }
}
