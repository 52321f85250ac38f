/*
 * Adapts one stored source object to several unrelated callback interfaces, so a single instance
 * can be handed to whichever of them is expecting a callback. Each callback method casts source to
 * the type it needs and forwards to it. The object passed to the constructor must therefore match
 * the callback that is actually invoked, or a ClassCastException follows.
 */
package adapters;

import android.os.Bundle;

import app.miraren.core.interfaces.MethodCallResult;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.facebook.react.bridge.Promise;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import external.sdk.pendo.io.mozilla.javascript.JavaAdapter;
import org.mozilla.javascript.Script;

import io.invertase.notifee.NotifeeApiModule;

import app.core.Intrinsics;
import events.BundleReceiver;
import registry.EventRegistry;
import v0.r0_2;

public final class AdErrorBridge implements ContextAction, BundleReceiver, ListenerSet.Event, com.bitmovin.player.core.ads.AdLoaderListener, MethodCallResult {
    public final int kind;
    /**
     * The single delegate behind every callback; its required runtime type depends on which
     * interface method is called.
     */
    public final Object source;

    @Override
    public final Object run(Context context) {
        // Runs the stored script through the adapter helper in the given context and returns
        // whatever that produces.
        return JavaAdapter.a((Script) this.source, context);
    }

    @Override
    public final void onComplete(Exception exception, Object obj) {
        // Passes the promise, any failure and the result on to the module helper, so obj must be a
        // Boolean or null.
        NotifeeApiModule.p((Promise) this.source, exception, (Boolean) obj);
    }

    @Override
    public final void invoke(Object obj) {
        r0_2 playerState = (r0_2) this.source;
        Player.Listener listener = (Player.Listener) obj;
        int i = com.bitmovin.media3.exoplayer.a_2.m0;
        // Hands the listener the playback parameters held by the captured player state.
        listener.D(playerState.playbackParameters);
    }

    @Override
    public final void forwardBundle(Bundle bundle) {
        ((EventRegistry) this.source).delegate.forwardBundle(bundle);
    }

    @Override
    public final void onError(com.bitmovin.player.core.ads.Ad2 ad2, int i, String str, AdConfig adConfig) {
        com.bitmovin.player.core.ads.AdPlaybackManager adPlaybackManager = (com.bitmovin.player.core.ads.AdPlaybackManager) this.source;
        // The source must be the ad playback manager; a null source fails this check before any
        // event is built.
        Intrinsics.checkNotNullParameter(adPlaybackManager, "this$0");
        // Every load error is emitted as an AdError event carrying the ad item, the code, the message
        // and the config. No retry happens here.
        adPlaybackManager.eventEmitter.emit(new PlayerEvent.AdError(ad2.adItem, i, str, adConfig));
    }

    /**
     * Stores the delegate and kind without checks, so a wrongly typed delegate only surfaces when
     * a callback casts it.
     */
    public AdErrorBridge(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }
}
