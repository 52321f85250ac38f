/*
 * Relays player events for one ad to an IMA VideoAdPlayerCallback. Each reporting handler fetches
 * the current AdMediaInfo from mediaInfoProvider, casts session to v0_2 and, only while impl.c is
 * true, calls impl.a with a message type for that media. onProgress puts an entry into impl.a
 * after sending start, and onError and onPlaybackFinished remove it, so start goes out once per
 * media until that removal. onRelease instead sends a contentComplete message through impl.b when
 * it is set. Equality and hashing follow session alone.
 */
package app.ads;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.ads.AdEventListener;
import com.bitmovin.player.core.source3.MediaUtils;
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage;
import com.google.ads.interactivemedia.v3.impl.a0_2;
import com.google.ads.interactivemedia.v3.impl.data.zzca;
import com.google.ads.interactivemedia.v3.impl.u0_2;
import com.google.ads.interactivemedia.v3.impl.v0_2;

import functions.PreparedCallback;

import java.util.Objects;

import app.core.Intrinsics;

/** AD EVENT REPORTER */
public final class AdEventReporter implements AdEventListener {

      /**
       * The reporting handlers cast this to v0_2, so any other callback implementation makes them
       * throw ClassCastException.
       */
      public final VideoAdPlayer.VideoAdPlayerCallback session;
      /**
       * Invoked on every event rather than once, so each message names whatever AdMediaInfo the
       * provider returns at that moment.
       */
      public final PreparedCallback<AdMediaInfo> mediaInfoProvider;

    public AdEventReporter(VideoAdPlayer.VideoAdPlayerCallback session, PreparedCallback<? extends AdMediaInfo> mediaInfoProvider) {
        this.session = session;
        // The unchecked cast only drops the wildcard so the field can be typed with AdMediaInfo;
        // the values it yields are unchanged.
        this.mediaInfoProvider = (PreparedCallback<AdMediaInfo>) mediaInfoProvider;
    }

    public final AdMediaInfo getMediaInfo() {
        return mediaInfoProvider.invoke();
    }

    @Override
    public final void onFirstPlay() {
        VideoAdPlayer.VideoAdPlayerCallback callback = session;
        getMediaInfo();

        Objects.requireNonNull(callback);
    }

    @Override
    public final void onError() {
        VideoAdPlayer.VideoAdPlayerCallback callback = this.session;
        AdMediaInfo mediaInfo = getMediaInfo();

        v0_2 impl = (v0_2) callback;
        // While impl.c is false the error is not reported and the impl.a entry for this media is
        // kept.
        if (impl.c) {
             impl.a(JavaScriptMessage.MsgType.error, mediaInfo, null);
             // Dropping the entry lets onProgress send start again if this media plays later.
             impl.a.remove(mediaInfo);
        }
    }

    @Override
    public final void onLoad(SourceConfig sourceConfig) {
    }

    public final void c() {
    }

    @Override
    public final void onAdQuartile(AdQuartile adQuartile) {
    }

    @Override
    public final void onSourceLoaded() {
        VideoAdPlayer.VideoAdPlayerCallback callback = this.session;
        AdMediaInfo mediaInfo = getMediaInfo();
        v0_2 impl = (v0_2) callback;
        if (impl.c) {
            impl.a(JavaScriptMessage.MsgType.loaded, mediaInfo, null);
        }
    }

    @Override
    public final void onPlaybackFinished() {
        VideoAdPlayer.VideoAdPlayerCallback callback = this.session;
        AdMediaInfo mediaInfo = getMediaInfo();
        v0_2 impl = (v0_2) callback;
        if (impl.c) {
               impl.a(JavaScriptMessage.MsgType.end, mediaInfo, null);
               impl.a.remove(mediaInfo);
        }
    }

    @Override
    public final void onRelease() {
        v0_2 impl = (v0_2) session;
        u0_2 loaderHandle = impl.b;
        // With no impl.b nothing is sent; otherwise impl.b is cast to a0_2 and the contentComplete
        // message goes on the adsLoader channel to its d field.
        if (loaderHandle != null) {
            a0_2 loader = (a0_2) loaderHandle;
            loader.d.a(
                    new JavaScriptMessage(
                            JavaScriptMessage.MsgChannel.adsLoader,
                            JavaScriptMessage.MsgType.contentComplete,
                             "*",
                            null
                    )
            );
        }
    }

    @Override
    public final void onProgress(double d1, double d2) {
        final VideoAdPlayer.VideoAdPlayerCallback callback = session;
        final AdMediaInfo mediaInfo = getMediaInfo();
        long durationMillis;
        // Both times are converted to milliseconds before being placed in the update.
        VideoProgressUpdate progress = new VideoProgressUpdate(MediaUtils.toMillis(d1), durationMillis = MediaUtils.toMillis(d2));
        v0_2 impl = (v0_2) callback;
        // A positive duration is required: a durationMillis of 15000 gives 15.0 and passes, while
        // 0 sends neither start nor timeupdate.
        if (impl.c && durationMillis / 1000.0f > 0.0f) {
            // start goes out once per media, only when impl.a has no entry for it and the current
            // time is past 0, so an update at 0 ms leaves start to a later one.
            if (impl.a.get(mediaInfo) == null && progress.getCurrentTime() > 0.0f) {
                impl.a(JavaScriptMessage.MsgType.start, mediaInfo, null);
                impl.a.put(mediaInfo, Boolean.TRUE);
            }
            // Sent on every qualifying update, so the update that sends start also sends
            // timeupdate right after it, while updates at 0 ms before that send timeupdate alone.
            impl.a(JavaScriptMessage.MsgType.timeupdate, mediaInfo, zzca.a(progress));
        }
    }

    @Override
    public final void onPaused(double d1) {
        VideoAdPlayer.VideoAdPlayerCallback callback = session;
        AdMediaInfo mediaInfo = getMediaInfo();
        v0_2 impl = (v0_2) callback;
        if (impl.c) {
              impl.a(JavaScriptMessage.MsgType.pause, mediaInfo, null);
        }
    }

    @Override
    public final void onPlaying(double d1) {
    }

    @Override
    public final void onPlay(double d1) {
        final VideoAdPlayer.VideoAdPlayerCallback callback = session;
        final AdMediaInfo mediaInfo = getMediaInfo();
        v0_2 impl = (v0_2) callback;
        if (impl.c) {
             impl.a(JavaScriptMessage.MsgType.play, mediaInfo, null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return Intrinsics.areEqual(session, obj);
    }

    @Override
    public final int hashCode() {
        return session.hashCode();
    }
}
