/*
 * Turns playback errors from the player engine into error reports, either at player level through
 * the PlayerErrorListener or at source level through the listener of the source the failing period
 * belongs to. The constructor registers one Player.Listener whose error callback routes by the
 * ExoPlaybackException type code, and resolveErrorHandler maps the error's media period to a
 * source. The disposed flag and listener removal in dispose stop further reports, and the engine,
 * error listener and source list are shared with the rest of the player and not owned here.
 */
package com.bitmovin.player.core.source;

import android.media.MediaCodec;

import com.bitmovin.media3.common.AudioAttributes;
import com.bitmovin.media3.common.DeviceInfo;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.MediaMetadata;
import com.bitmovin.media3.common.MediaPeriodId;
import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.common.PlaybackException;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.TrackSelectionParameters;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.common.VideoSize;
import com.bitmovin.media3.common.text.CueGroup;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.exoplayer.ExoPlaybackException;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.errors.ErrorUtilsKt;
import com.bitmovin.player.core.errors.PlayerErrorListener;
import com.bitmovin.player.core.errors.SourceEventListener;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.playback2.TimelineUtilsKt;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.core.ql2;

public final class ErrorHandler implements Disposable {
    public final PlayerErrorListener deficiencyService;
    public final PlayerEngine exoPlayer;
    public final TrackListProvider sourceProvider;
    /**
     * Checked at the start of the error callback, so an error delivered after dispose is dropped
     * even if the callback was already queued.
     */
    public boolean disposed;
    public final Player.Listener playerListener;

    public ErrorHandler(PlayerErrorListener deficiencyService, PlayerEngine exoPlayer, TrackListProvider sourceProvider) {
        ql2.f(deficiencyService, "deficiencyService");
        ql2.f(exoPlayer, "exoPlayer");
        ql2.f(sourceProvider, "sourceProvider");
        this.deficiencyService = deficiencyService;
        this.exoPlayer = exoPlayer;
        this.sourceProvider = sourceProvider;
        // Only the error callback reacts; every other override below is an empty no-op required by
        // the interface.
        this.playerListener = new Player.Listener() {
            // Error entry point: ignores errors after dispose and anything that is not an
            // ExoPlaybackException, then branches on the type code, reporting types 0, 1 and 2 and
            // nothing for any other value.
            @Override
            public final void O0(PlaybackException error) {
                ql2.f(error, "error");
                ErrorHandler handler = ErrorHandler.this;
                if (handler.disposed) {
                    return;
                }
                ExoPlaybackException exception;
                if (error instanceof ExoPlaybackException) {
                    exception = (ExoPlaybackException) error;
                } else {
                    exception = null;
                }
                if (exception == null) {
                    return;
                }
                int type = exception.w0;
                // Used wherever a throwable's message is null, so the messages array passed to
                // reportError never holds null.
                String fallback = "";
                if (type != 0) {
                    if (type != 1) {
                        // Type 2 is reported at player level as General, with the RuntimeException
                        // from exception.c() as the error and the root cause's message as the
                        // text.
                        if (type == 2) {
                            PlayerErrorListener service = handler.deficiencyService;
                            PlayerErrorCode code = PlayerErrorCode.General;
                            RuntimeException unexpected = exception.c();
                            String[] messages = new String[1];
                            String message = ErrorUtilsKt.getRootCause(exception.c()).getMessage();
                            messages[0] = message != null ? message : fallback;
                            service.reportError(code, unexpected, messages);
                        }
                    } else {
                        // The assertion pins the type before the cause is read; requireNonNull
                        // throws NullPointerException if the exception has no cause, so a renderer
                        // error must always carry one.
                        Assertions.e(exception.w0 == 1);
                        Throwable cause = exception.getCause();
                        Objects.requireNonNull(cause);
                        Throwable rendererError = ErrorUtilsKt.getRootCause((Exception) cause);
                        // Crypto failures belong to a source, so they go to that source's
                        // listener; if no source can be resolved the error is not reported
                        // anywhere.
                        if (rendererError instanceof MediaCodec.CryptoException) {
                            MediaCodec.CryptoException cryptoException = (MediaCodec.CryptoException) rendererError;
                            SourceEventListener eventListener = handler.resolveErrorHandler(exception);
                            if (eventListener != null) {
                                // Crypto error code 2 maps to DrmKeyExpired and any other code to
                                // DrmGeneral, so code 2 gives DrmKeyExpired while code 1 gives
                                // DrmGeneral.
                                SourceErrorCode code = cryptoException.getErrorCode() == 2 ? SourceErrorCode.DrmKeyExpired
                                        : SourceErrorCode.DrmGeneral;
                                String[] messages = new String[1];
                                String message = cryptoException.getMessage();
                                messages[0] = message != null ? message : fallback;
                                eventListener.reportError(code, cryptoException, messages);
                            }
                        } else {
                            // Non-crypto renderer errors are reported at player level, passing the
                            // root cause itself rather than the wrapping exception.
                            PlayerErrorListener service = handler.deficiencyService;
                            PlayerErrorCode code = PlayerErrorCode.General;
                            String[] messages = new String[1];
                            String message = rendererError.getMessage();
                            messages[0] = message != null ? message : fallback;
                            service.reportError(code, rendererError, messages);
                        }
                    }
                } else {
                    // Type 0 is reported only when the period maps to a known source; the text
                    // comes from the root cause but the throwable passed on is the direct cause,
                    // cast to IOException, which throws ClassCastException if the cause is of
                    // another type.
                    SourceEventListener eventListener = handler.resolveErrorHandler(exception);
                    if (eventListener != null) {
                        Throwable unwrapped = ErrorUtilsKt.getRootCause(exception);
                        SourceErrorCode code = SourceErrorCode.General;
                        Assertions.e(exception.w0 == 0);
                        Throwable cause = exception.getCause();
                        Objects.requireNonNull(cause);
                        IOException sourceException = (IOException) cause;
                        String[] messages = new String[1];
                        String message = unwrapped.getMessage();
                        messages[0] = message != null ? message : fallback;
                        eventListener.reportError(code, sourceException, messages);
                    }
                }
            }

            @Override
            public final void A0(boolean z, int i) {}

            @Override
            public final void C0(long l) {}

            @Override
            public final void D(PlaybackParameters parameters) {}

            @Override
            public final void D0(Player.PositionInfo info, Player.PositionInfo info1, int i) {}

            @Override
            public final void E0(int i) {}

            @Override
            public final void G(VideoSize size) {}

            @Override
            public final void I(Metadata metadata) {}

            @Override
            public final void J0(long l) {}

            @Override
            public final void K0(boolean z, int i) {}

            @Override
            public final void M(int i) {}

            @Override
            public final void N0(AudioAttributes attributes) {}

            @Override
            public final void O(boolean z) {}

            @Override
            public final void P(DeviceInfo info) {}

            @Override
            public final void Q(MediaItem item, int i) {}

            @Override
            public final void R(int i) {}

            @Override
            public final void T(TrackSelectionParameters parameters) {}

            @Override
            public final void T0(MediaMetadata metadata) {}

            @Override
            public final void V(Player.Commands commands) {}

            @Override
            public final void V0(boolean z) {}

            @Override
            public final void X(boolean z) {}

            @Override
            public final void c0(int i, boolean z) {}

            @Override
            public final void e(boolean z) {}

            @Override
            public final void h(CueGroup group) {}

            @Override
            public final void h0() {}

            @Override
            public final void i0(PlaybackException e) {}

            @Override
            public final void m(List list) {}

            @Override
            public final void m0(int i, int i1) {}

            @Override
            public final void o0(Tracks tracks) {}

            @Override
            public final void r0(int i) {}

            @Override
            public final void s0(MediaMetadata metadata) {}

            @Override
            public final void u0(boolean z) {}

            @Override
            public final void v0(float f) {}

            @Override
            public final void y0(Timeline timeline, int i) {}

            @Override
            public final void z0(Player.Events events) {}
        };
        // Registration happens in the constructor, so the handler listens from the moment it is
        // built until dispose.
        this.exoPlayer.addPlayerListener(this.playerListener);
    }

    @Override
    public final void dispose() {
        // The flag is set before removal so a callback already in progress sees it and returns.
        this.disposed = true;
        this.exoPlayer.removePlayerListener(this.playerListener);
    }

    /**
     * Resolves the listener for the source that produced an error: the error's media period id is
     * looked up in the engine's current timeline to get a source id, which selects the source; a
     * null period id, an unmapped period or an unknown source id each yield null.
     */
    public final SourceEventListener resolveErrorHandler(ExoPlaybackException exception) {
        String it;
        Timeline currentTimeline = this.exoPlayer.getCurrentTimeline();
        MediaPeriodId mediaPeriodId = exception.B0;
        if (mediaPeriodId == null) {
            it = null;
        } else {
            it = TimelineUtilsKt.getSourceIdForPeriod(currentTimeline, mediaPeriodId);
        }
        String it2 = it;
        if (it2 == null) {
            return null;
        }
        // The source id obtained from the timeline is passed as the lookup label.
        InternalSource track = this.sourceProvider.getTrackByLabel(it2);
        if (track == null) {
            return null;
        }
        // The source's analytics object is the SourceEventListener that receives its errors.
        return track.getAnalytics();
    }
}
