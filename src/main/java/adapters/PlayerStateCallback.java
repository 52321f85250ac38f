/*
 * Holds one target that each callback casts to its own type: a player state for invoke, a registry
 * for notifyFailure, or a promise for onComplete.
 */
package adapters;

import android.os.Bundle;

import app.miraren.core.interfaces.MethodCallResult;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.SimpleBasePlayer;
import com.bitmovin.media3.common.util.ListenerSet;
import com.facebook.react.bridge.Promise;

import io.invertase.notifee.NotifeeApiModule;

import java.util.HashMap;
import java.util.HashSet;

import registry.FailureHandler;
import registry.Guard;
import registry.Registry;
import tasks.Completer;

public final class PlayerStateCallback implements ListenerSet.Event, FailureHandler.Callback, MethodCallResult {
    public final Object target;

    public PlayerStateCallback(Object obj) {
        this.target = obj;
    }

    /**
     * Calls m with r.f before h with the whole r, so every listener receives the two notifications
     * in that order.
     */
    @Override
    public final void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        listener.m(((SimpleBasePlayer.State) this.target).r.f);
        listener.h(((SimpleBasePlayer.State) this.target).r);
    }

    /**
     * The guard check runs first; if it throws, the completer never receives the failure.
     * Otherwise the failure is turned into an exception and delivered to the completer.
     */
    @Override
    public final void notifyFailure(Object obj, Object obj2) {
        Registry registry = (Registry) this.target;
        Completer completer = (Completer) obj;
        Registry.Failure failure = (Registry.Failure) obj2;
        HashMap<Integer, HashSet<Integer>> groups = Registry.groups;
        Guard.INSTANCE.check(registry);
        completer.onFailure(failure.toException());
    }

    @Override
    public final void onComplete(Exception exc, Object obj) {
        NotifeeApiModule.o((Promise) this.target, exc, (Bundle) obj);
    }
}
