/*
 * Runs one of three player tasks chosen by kind, casting target and payload to the types that task
 * needs. Kind 0 stops the C0 member of an AdsMediaSource. Kind 1 hands DecoderCounters to the
 * listener held by a video renderer event dispatcher. Any other kind handles an ErrorEvent for a
 * DefaultPlayer: it disposes the source and tears the player down on license errors.
 */
package app.player.tasks;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.DecoderCounters;
import com.bitmovin.media3.exoplayer.source.ads.AdsMediaSource;
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener;
import com.bitmovin.player.api.deficiency.ErrorCode;
import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.core.player.DefaultPlayer;

import app.core.ql2;

public final class MediaTaskRunnable implements Runnable {

    // Selects which task this runnable performs
    public final int kind;
    public final Object payload;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {

            case 0: {
                AdsMediaSource adsMediaSource = (AdsMediaSource) target;
                adsMediaSource.C0.stop();
                return;
            }
            case 1: {
                final VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) target;
                final DecoderCounters counters = (DecoderCounters) payload;
                final VideoRendererEventListener listener = dispatcher.b;
                final int i = Util.a;
                listener.s(counters);
                return;
            }
            case 2:
            // Kinds other than 0 and 1, including values out of range, fall through to this error
            // branch and its casts.
            default: {
                final DefaultPlayer player = (DefaultPlayer) target;
                final ErrorEvent event = (ErrorEvent) payload;
                ql2.f(player, "this$0");
                ql2.f(event, "$event");
                // The source is disposed for every error event, before the error code is checked.
                player.disposeSource();
                ErrorCode code;
                code = event.a();
                boolean isLicenseError = code == PlayerErrorCode.LicenseKeyNotFound || code == PlayerErrorCode.LicenseAuthenticationFailed;
                // Only license key errors destroy the player. releaseResources then runs only while the player is not destroyed.
                if (isLicenseError) {
                    player.destroy();
                    if (!player.destroyed) {
                        player.releaseResources();
                    }
                }
            }

        }
    }

    /**
     * Arguments come in the order target, payload, kind. The kind must match the objects passed,
     * or the casts in run() throw ClassCastException.
     */
    public MediaTaskRunnable(Object o, Object o2, int i) {
        this.kind = i;
        this.target = o;
        this.payload = o2;
    }
}
