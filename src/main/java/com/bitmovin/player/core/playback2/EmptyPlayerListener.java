/*
 * Implements each Player.Listener callback listed here with an empty body, so a subclass starts
 * from a listener that ignores player events. Every override except h(CueGroup) is final, which
 * makes cue-group delivery the only hook a subclass can supply. Any other event reaching this
 * class is dropped. Changing which callbacks are final changes what subclasses are able to handle.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.media3.common.AudioAttributes;
import com.bitmovin.media3.common.DeviceInfo;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.MediaMetadata;
import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.common.PlaybackException;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.TrackSelectionParameters;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.common.VideoSize;
import com.bitmovin.media3.common.text.CueGroup;

import java.util.List;

/**
 * Abstract though it declares no abstract methods, so it can only be used through a subclass.
 */
public abstract class EmptyPlayerListener implements Player.Listener {
    @Override
    public final void A0(boolean z, int i) {
    }

    @Override
    public final void C0(long j) {
    }

    @Override
    public final void D(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void D0(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
    }

    @Override
    public final void E0(int i) {
    }

    @Override
    public final void G(VideoSize videoSize) {
    }

    @Override
    public final void I(Metadata metadata) {
    }

    @Override
    public final void J0(long j) {
    }

    @Override
    public final void K0(boolean z, int i) {
    }

    @Override
    public final void M(int i) {
    }

    @Override
    public final void N0(AudioAttributes audioAttributes) {
    }

    @Override
    public final void O(boolean z) {
    }

    @Override
    public final void O0(PlaybackException playbackException) {
    }

    @Override
    public final void P(DeviceInfo deviceInfo) {
    }

    @Override
    public final void Q(MediaItem mediaItem, int i) {
    }

    @Override
    public final void R(int i) {
    }

    @Override
    public final void T(TrackSelectionParameters trackSelectionParameters) {
    }

    @Override
    public final void T0(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void V(Player.Commands commands) {
    }

    @Override
    public final void V0(boolean z) {
    }

    @Override
    public final void X(boolean z) {
    }

    @Override
    public final void c0(int i, boolean z) {
    }

    @Override
    public final void e(boolean z) {
    }

    /**
     * The single non-final override. Subclasses replace this empty body to receive CueGroup
     * updates; leaving it unchanged keeps cues ignored.
     */
    @Override
    public void h(CueGroup cueGroup) {
    }

    @Override
    public final void h0() {
    }

    /**
     * Both PlaybackException callbacks here are final no-ops, so a subclass cannot react to errors
     * delivered through them.
     */
    @Override
    public final void i0(PlaybackException playbackException) {
    }

    @Override
    public final void m(List list) {
    }

    @Override
    public final void m0(int i, int i2) {
    }

    /**
     * Final like the rest, so a subclass cannot observe Tracks changes through this listener.
     */
    @Override
    public final void o0(Tracks tracks) {
    }

    @Override
    public final void r0(int i) {
    }

    @Override
    public final void s0(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void u0(boolean z) {
    }

    @Override
    public final void v0(float f) {
    }

    @Override
    public final void y0(Timeline timeline, int i) {
    }

    @Override
    public final void z0(Player.Events events) {
    }
}
