/*
 * Wraps one target object and adapts it to five callbacks: task result delivery, extractor
 * creation, a player listener event, a promise completion and a predicate. Each method casts
 * target to a different type, so an instance serves only the callback that matches the object it
 * was built with. Task delivery records the session with SessionRegistry before it hands the
 * result to the success callback.
 */
package adapters;

import app.miraren.core.interfaces.MethodCallResult;

import callbacks.SuccessCallback;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.SimpleBasePlayer;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.source.BundledExtractorsAdapter;
import com.bitmovin.media3.exoplayer.source.ProgressiveMediaExtractor;
import com.bitmovin.media3.extractor.ExtractorsFactory;
import com.facebook.react.bridge.Promise;

import functions.UnaryFunction;

import io.invertase.notifee.NotifeeApiModule;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import sdk.pendo.io.actions.GuidesManager;

import tasks.SessionRegistry;
import tasks.TaskRunner;
import tasks.TaskSession;

public final class ForwardingCallback implements ListenerSet.Event, ProgressiveMediaExtractor.Factory, TaskRunner.Callback, MethodCallResult, sdk.pendo.io.o5.j_2 {
    public final Object target;

    public ForwardingCallback(Object obj) {
        this.target = obj;
    }

    @Override // tasks.TaskRunner.Callback
    public final void deliver(Object obj, Object obj2) {
        TaskSession session = (TaskSession) this.target;
        SuccessCallback callback = (SuccessCallback) obj;
        TaskSession.Result result = (TaskSession.Result) obj2;
        HashMap<Integer, HashSet<Integer>> groupedIds = TaskSession.groupedIds;
        // Fails fast with NullPointerException when no session was supplied, before anything is
        // tracked or delivered.
        Objects.requireNonNull(session);
        // Tracking runs before onSuccess, so the registry call has finished by the time the
        // callback runs, and an exception from track stops delivery.
        SessionRegistry.instance.track(session);
        callback.onSuccess(result);
    }

    @Override // com.bitmovin.media3.exoplayer.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor a(PlayerId playerId) {
        // Ignores playerId and wraps the stored factory in a new BundledExtractorsAdapter on every
        // call.
        return new BundledExtractorsAdapter((ExtractorsFactory) this.target);
    }

    @Override // com.bitmovin.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        SimpleBasePlayer.State state = (SimpleBasePlayer.State) this.target;
        // Passes the state's t and u fields, in that order, to the listener's c0.
        listener.c0(state.t, state.u);
    }

    @Override // app.miraren.core.interfaces.MethodCallResult
    public final void onComplete(Exception exc, Object obj) {
        // Forwards the promise, the exception and the result cast to Boolean; a non-Boolean result
        // throws ClassCastException.
        NotifeeApiModule.u((Promise) this.target, exc, (Boolean) obj);
    }

    @Override // sdk.pendo.io.o5.j_2
    public final boolean test(Object obj) {
        return GuidesManager.l((UnaryFunction) this.target, obj);
    }
}
