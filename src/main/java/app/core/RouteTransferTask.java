/*
 * Runnable that holds four untyped arguments and a mode. On run it either forwards a dispatch
 * request or prepares a media route transfer. Mode 0 casts the arguments to a request, a
 * dispatcher, a previous context and a completion callback, then calls dispatch. Any other mode
 * reads them as a transfer host, the source and destination routes, and a future completer. When
 * there is nothing to prepare, it resolves the completer with null at once. Otherwise it stores
 * the transfer type and completer on the host's manager, notifies callbacks, builds a
 * saved-session-state task and arms a timeout.
 */
package app.core;

import android.os.Handler;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.internal.zzao;

import callbacks.TransferCallback;
import castmodel.CachedSessionState;
import castmodel.LoadRequest;
import castmodel.PlaybackStatus;
import checks.ThreadChecks;
import media.MediaSessionClient;
import tasks.PendingTask;
import tasks.TaskImpl;
import tasks.TaskResults;
import tasks.TaskRunners;
import tasks.TaskSource;
import transfer.StateFailureListener;
import transfer.StateReadyListener;
import transfer.TransferHost;
import transfer.TransferManager;
import transfer.TransferTimeout;
import transfer.UsageEvent;
import transfer.UsageTracker;

import java.util.HashSet;
import java.util.Objects;

public final class RouteTransferTask implements Runnable {
    public final int mode;
    public final Object input;
    public final Object route;
    public final Object previousRoute;
    public final Object completer;

    @Override
    public final void run() {

        switch (mode) {
            case 0:
                DispatchRequest request = (DispatchRequest) input;
                CallDispatcher handler = (CallDispatcher) route;
                CallContext previous = (CallContext) previousRoute;
                CompletionCallback done = (CompletionCallback) completer;
                handler.dispatch(
                        request.first,
                        request.second,
                        previous,
                        done);
                break;
            default:
                TransferHost host = (TransferHost) input;
                MediaRouter.RouteInfo fromRoute = (MediaRouter.RouteInfo) route;
                MediaRouter.RouteInfo toRoute = (MediaRouter.RouteInfo) previousRoute;
                CallbackToFutureAdapter.Completer resultCompleter = (CallbackToFutureAdapter.Completer) completer;

                final TransferManager step = host.manager;
                Objects.requireNonNull(step);

                // The callbacks are copied only to test for emptiness. With no callbacks there is
                // no one to notify, so the future completes with null.
                if (new HashSet(step.callbacks).isEmpty()) {

                    TransferManager.LOG.debug("No need to prepare transfer without any callback");
                    resultCompleter.set(null);
                } else if (fromRoute.getPlaybackType() != 1) {

                    // Playback type 1 is the remote type. A source route of any other type counts
                    // as local and needs no preparation.
                    TransferManager.LOG.debug("No need to prepare transfer when transferring from local");
                    resultCompleter.set(null);
                } else {
                    MediaSessionClient mediaSessionClient = step.currentClient();
                    // Without a client that holds a media session, there is no playback state to
                    // carry over.
                    if (mediaSessionClient == null || !mediaSessionClient.hasMediaSession()) {

                        TransferManager.LOG.debug("No need to prepare transfer when there is no media session");
                        resultCompleter.set(null);
                    } else {

                        TransferManager.LOG.debug("Prepare route transfer for changing endpoint");

                        int transferType;

                        // A destination of type 0 (local) gives transfer type 1 and records usage.
                        // Any other destination type gives 3 if its extras hold no CastDevice, and
                        // 2 if they do.
                        if (toRoute.getPlaybackType() == 0) {
                            UsageTracker.record(UsageEvent.CAST_TRANSFER_TO_LOCAL_USED);
                            transferType = 1;
                        } else if (CastDevice.getFromBundle(toRoute.getExtras()) == null) {
                            transferType = 3;
                        } else {
                            transferType = 2;
                        }
                        // From here on this branch never resolves the completer itself. It is left
                        // on the manager, and callbacks receive the type through the manager
                        // field.
                        step.transferType = transferType;
                        step.completer = resultCompleter;

                        TransferManager.LOG.debug(
                                "notify transferring with type = %d", transferType);
                        // Iterating over a copy keeps this loop unaffected if a callback adds or
                        // removes callbacks on the manager.
                        for (Object callback : new HashSet<>(step.callbacks)) {
                            ((TransferCallback) callback).onTransferring(step.transferType);
                        }

                        // Clears any previously held state before the new session state is
                        // requested.
                        step.pendingState = null;
                        // The rest of this branch must run on the main thread, which this check
                        // enforces.
                        ThreadChecks.checkMainThread("Must be called from the main thread.");

                        PendingTask sessionTask;
                        // A client that cannot save state yields an already failed task, so only
                        // the failure listener path applies.
                        if (!mediaSessionClient.canSaveState()) {
                            sessionTask = TaskResults.failed(new zzao());
                        } else {
                            // A new source replaces any earlier one on the client. It is resolved
                            // just below, before any listener is attached.
                            mediaSessionClient.stateSource = new TaskSource<>();
                            MediaSessionClient.LOG.debug("create SessionState with cached mediaInfo and mediaStatus");
                            MediaInfo mediaInfo = mediaSessionClient.getMediaInfo();
                            PlaybackStatus status = mediaSessionClient.getStatus();
                            CachedSessionState sessionState = null;
                            // State is rebuilt only when both media info and status are cached.
                            // The load request resumes at the client's current position and uses
                            // the status's queue, rate, active tracks and custom data.
                            if (mediaInfo != null && status != null) {
                                LoadRequest.Builder builder = new LoadRequest.Builder();
                                builder.mediaInfo = mediaInfo;
                                builder.startPosition = mediaSessionClient.currentPosition();
                                builder.queueData = status.queueData;
                                builder.setPlaybackRate(status.playbackRate);
                                builder.activeTrackIds = status.activeTrackIds;
                                builder.customData = status.customData;
                                LoadRequest loadRequest = builder.build();
                                sessionState = new CachedSessionState(loadRequest, null);
                            }
                            if (sessionState != null) {
                                mediaSessionClient.stateSource.setResult(sessionState);
                            } else {
                                mediaSessionClient.stateSource.setError(new zzao());
                            }
                            sessionTask = mediaSessionClient.stateSource.task;
                        }

                        StateReadyListener readyListener =
                                new StateReadyListener(
                                        step);
                        TaskImpl task = (TaskImpl) sessionTask;
                        Objects.requireNonNull(task);
                        // Both listeners are bound to the manager, so the outcome is handled
                        // against the type and completer stored above.
                        task.addSuccessListener(
                                TaskRunners.DEFAULT,
                                readyListener);
                        task.addFailureListener(
                                new StateFailureListener(
                                        step));
                        Handler handler2 = step.handler;
                        Objects.requireNonNull(
                                handler2, "null reference");
                        TransferTimeout timeout = step.timeoutTask;
                        Objects.requireNonNull(
                                timeout, "null reference");
                        // A 10000 ms timeout is posted on the manager's handler however the
                        // session task ends. The handler and timeout task must already exist, or
                        // requireNonNull throws.
                        handler2.postDelayed(
                                timeout,
                                10000L);
                    }
                }
                break;
        }
    }

    /**
     * The mode is the last argument. The four objects are kept untyped and cast only in run,
     * according to the mode.
     */
    public RouteTransferTask(
            Object obj,
            Object obj2,
            Object obj3,
            Object obj4,
            int i) {
        this.mode = i;
        this.input = obj;
        this.route = obj2;
        this.previousRoute = obj3;
        this.completer = obj4;
    }
}
