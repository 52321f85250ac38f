/*
 * Wraps one target whose required type depends on the callback that runs: a cast manager for
 * a(int), a cue group for invoke, and a promise for onComplete. A target of any other type makes
 * that callback throw ClassCastException.
 */
package adapters;

import app.miraren.core.interfaces.MethodCallResult;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.text.CueGroup;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.player.casting.BitmovinCastManager;
import com.facebook.react.bridge.Promise;

import io.invertase.notifee.NotifeeApiModule;

public final class CastManagerCallback implements ListenerSet.Event, mb.f_2, MethodCallResult {
    public final Object target;

    /**
     * The int argument is ignored; only obj is kept.
     */
    public CastManagerCallback(Object obj, int i) {
        this.target = obj;
    }

    @Override
    public final void a(int i) {
        ((BitmovinCastManager) this.target).castState = i;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).h((CueGroup) this.target);
    }

    @Override
    public final void onComplete(Exception exc, Object obj) {
        NotifeeApiModule.v((Promise) this.target, exc, (Void) obj);
    }
}
