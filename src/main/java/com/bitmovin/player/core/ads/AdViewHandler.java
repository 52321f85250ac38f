/*
 * Shows the ad player's video in a supplied container: a black, centered aspect-ratio frame wraps
 * a SurfaceView that becomes the wrapped player's video surface. Play, playing and first-frame
 * events post a visibility toggle with true to the frame's UI thread, playback finished posts one
 * with false, and video size events set the frame's aspect ratio. attachView moves the frame
 * between containers, and dispose detaches it and empties it.
 */
package com.bitmovin.player.core.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bitmovin.media3.ui.AspectRatioFrameLayout;
import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.player.WrappedPlayer;

import player.handlers.OverlayVisibilityToggle;
import hm.j0_2;

public final class AdViewHandler implements AdPlaybackListener, Disposable {

    public final WrappedPlayer player;
    public ViewGroup container;
    public final AspectRatioFrameLayout aspectRatioLayout;
    public final SurfaceView surfaceView;
    public final AdEventListener callback;

    public AdViewHandler(Context context, WrappedPlayer wrappedPlayer, ViewGroup viewGroup) {

        this.player = wrappedPlayer;
        this.container = viewGroup;

        aspectRatioLayout = new AspectRatioFrameLayout(context);
        // -1 is MATCH_PARENT for both dimensions, so the frame fills the container and is centered
        // in it.
        aspectRatioLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        // The frame starts invisible; later visibility is left to the posted toggles.
        aspectRatioLayout.setVisibility(View.INVISIBLE);
        aspectRatioLayout.setBackgroundColor(Color.BLACK);

        surfaceView = new SurfaceView(context);
        surfaceView.setVisibility(View.VISIBLE);
        // Places the surface in the media overlay layer, above an ordinary SurfaceView in the same
        // window.
        surfaceView.setZOrderMediaOverlay(true);

        // Play and playing post a refresh, playback finished posts the toggle with false, and the
        // other callbacks do nothing.
        callback = new AdEventListener() {

            @Override
            public final void onRelease() {
            }

            @Override
            public final void onSourceLoaded() {
            }

            @Override
            public final void onFirstPlay() {
            }

            @Override
            public final void onError() {
            }

            @Override
            public final void onPlaybackFinished() {
                aspectRatioLayout.post(
                        new OverlayVisibilityToggle(false, AdViewHandler.this));
            }


            @Override
            public final void onLoad(SourceConfig sourceConfig) {
            }

            @Override
            public final void onAdQuartile(AdQuartile adQuartile) {
            }

            @Override
            public final void onProgress(double d, double d2) {
            }

            @Override
            public final void onPlaying(double d) {
                AdViewHandler.refreshLayout(AdViewHandler.this);
            }

            @Override
            public final void onPlay(double d) {
                AdViewHandler.refreshLayout(AdViewHandler.this);
            }

            @Override
            public final void onPaused(double d) {
            }
        };

        aspectRatioLayout.addView(surfaceView);
        SurfaceHolder holder = surfaceView.getHolder();
        // Binds the ad player's video output to this surface.
        wrappedPlayer.player.setVideoSurfaceHolder(holder);
        wrappedPlayer.addVideoAdPlayerCallback(callback);

        AdRenderFirstFrameHandler handler = new AdRenderFirstFrameHandler(this);
        // These handlers are bound to this instance and run the same refresh and aspect-ratio
        // update as the callback.
        wrappedPlayer.on(j0_2.a(PlayerEvent.RenderFirstFrame.class), handler);
        AdVideoSizeChangedHandler videoSizeHandler = new AdVideoSizeChangedHandler(this);
        wrappedPlayer.on(j0_2.a(PlayerEvent.VideoSizeChanged.class), videoSizeHandler);

        // container was assigned above, so this resets that container's background and then adds
        // the frame; removeView has no effect for a view that is not yet a child.
        attachView(container);

    }

    @Override
    public final void dispose() {

        player.videoAdPlayerCallbacks = vl.i0_2.v(player.videoAdPlayerCallbacks, callback);
        RenderFirstFrameHandler handler = new RenderFirstFrameHandler(this);
        player.off(handler);
        VideoSizeChangedHandler handler2 = new VideoSizeChangedHandler(this);
        player.off(handler2);

        // Detaching takes the frame out of its container and makes that container transparent;
        // then the surface is removed from the frame.
        attachView(null);
        aspectRatioLayout.removeAllViews();

    }

    @Override
    public final void attachView(ViewGroup viewGroup) {

        // The old container is made transparent and loses the frame; a null new container leaves
        // the frame unattached, which dispose relies on.
        ViewGroup viewGroup2 = this.container;
        if (viewGroup2 != null) {
            viewGroup2.setBackgroundColor(Color.TRANSPARENT);
        }
        ViewGroup viewGroup3 = this.container;
        if (viewGroup3 != null) {
            viewGroup3.removeView(aspectRatioLayout);
        }
        this.container = viewGroup;
        if (viewGroup != null) {
            viewGroup.addView(aspectRatioLayout);
        }
    }

    /**
     * Posting queues the toggle on the frame's UI thread instead of running it inside the calling
     * callback.
     */
    public static void refreshLayout(AdViewHandler self) {
        self.aspectRatioLayout.post(new OverlayVisibilityToggle(true, self));
    }

}
