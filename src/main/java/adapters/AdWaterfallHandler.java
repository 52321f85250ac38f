package adapters;

import app.miraren.core.interfaces.MethodCallResult;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.SimpleBasePlayer;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.facebook.react.bridge.Promise;

import io.invertase.notifee.NotifeeApiModule;

import app.core.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AdWaterfallHandler implements com.bitmovin.player.core.ads.AdLoaderListener, ListenerSet.Event, MethodCallResult, sdk.pendo.io.o5.j_2 {
    public final Object owner;

    public AdWaterfallHandler(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void onComplete(Exception exception, Object obj) {
        NotifeeApiModule.B((Promise) this.owner, exception, (Void) obj);
    }

    @Override
    public final boolean test(Object obj) {
        return sdk.pendo.io.p8.f_2.h((Function1) this.owner, obj);
    }

    @Override
    public final void onError(com.bitmovin.player.core.ads.Ad2 ad2, int i, String str, AdConfig adConfig) {
        String str2;
        com.bitmovin.player.core.ads.AdLoader adLoader = (com.bitmovin.player.core.ads.AdLoader) this.owner;
        Intrinsics.checkNotNullParameter(adLoader, "this$0");
        // Move on to the next ad source if one is left, otherwise report the error.
        boolean z = false;
        // sourceIndex indexes the item's sources and advances only while another entry remains, so it never passes
        // length - 1. With 3 entries, b = 1 moves to 2 and retries; b = 2 falls through to the
        // error path.
        if (ad2.sourceIndex < ad2.adItem.sources.length - 1) {
            ad2.sourceIndex++;
            z = true;
        }
        if (z) {
            // Built after the increment, so the message carries the url of the source about to be
            // tried.
            str2 = androidx.room.a_2.b("Failed to load ad, try waterfalling: ").append(ad2.adItem.sources[ad2.sourceIndex].url).toString();
            adLoader.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, str2));
            com.bitmovin.player.core.ads.AdLoaderLogHolder.logger.error(str2);
            // The status is set back to NOT_LOADED before ad2 is handed to loadAd again.
            ad2.setStatus(com.bitmovin.player.core.ads.AdItemState.NOT_LOADED);
            adLoader.loadAd(ad2);
            return;
        }
        // Reached only once every entry has failed. If listener is null, the ad is just marked ERROR and
        // no one is notified.
        ad2.setStatus(com.bitmovin.player.core.ads.AdItemState.ERROR);
        com.bitmovin.player.core.ads.AdLoaderListener adLoaderListener = adLoader.listener;
        if (adLoaderListener != null) {
            adLoaderListener.onError(ad2, i, str, adConfig);
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).i0(((SimpleBasePlayer.State) this.owner).f);
    }
}
