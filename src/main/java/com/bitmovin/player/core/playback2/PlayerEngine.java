/*
 * Declares the playback engine the player core drives: listener and callback registration in
 * add/remove pairs, queries for position, timeline, formats, track selections, renderers and
 * state, and commands that load media sources, prepare, seek, change speed, volume and video
 * output, stop and release.
 */
package com.bitmovin.player.core.playback2;

import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.RendererCapabilities;
import com.bitmovin.media3.exoplayer.SeekParameters;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelectionArray;
import com.bitmovin.media3.exoplayer.video.VideoFrameMetadataListener;
import com.bitmovin.player.core.metadata2.MetadataListener;

import java.util.List;

import functions.PreparedCallback;
import runtime.KotlinUnit;

public interface PlayerEngine {
    void addAnalyticsListener(AnalyticsListener analyticsListener);

    /**
     * The callback is typed on KotlinUnit, so it carries no payload, only the fact that it fired.
     */
    void addCallback(PreparedCallback<KotlinUnit> preparedCallback);

    void addEventListener(MetadataListener engineListener);

    void addPlayerListener(Player.Listener listener);

    /**
     * Drops the media sources; the engine, its listeners and renderers stay for the next ones.
     */
    void clearMediaItems();

    Format getAudioFormat();

    long getBufferedPosition();

    Timeline getCurrentTimeline();

    TrackSelectionArray getCurrentTrackSelections();

    long getCurrentPosition();

    int getCurrentWindowIndex();

    long getDuration();

    PlaybackParameters getPlaybackParameters();

    int getPlaybackState();

    /**
     * Why playback is held back although it should play (none, transient audio focus loss, ...).
     */
    int getPlaybackSuppressionReason();

    /**
     * Looper of the engine's playback thread; a Handler built on it posts work onto that thread.
     */
    Looper getPlaybackLooper();

    RendererCapabilities[] getRendererCapabilities();

    int getRendererCount();

    /**
     * Used together with getRendererCount() to walk the renderers by index.
     */
    int getRendererType(int index);

    int getRepeatMode();

    Format getVideoFormat();

    boolean isPlaying();

    boolean isReady();

    void prepare();

    void release();

    void removeAnalyticsListener(AnalyticsListener analyticsListener);

    void removeCallback(PreparedCallback<KotlinUnit> preparedCallback);

    void removeEventListener(MetadataListener engineListener);

    void removePlayerListener(Player.Listener listener);

    void seek(int i, long j);

    void seekTo(long j);

    /**
     * The wildcard lets a list typed on a subclass, such as List<SubtitleMediaSource>, be passed
     * without copying it into a List<MediaSource>.
     */
    void setMediaSources(List<? extends MediaSource> list, boolean z);

    void setPlayWhenReady(boolean z);

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    void setSeekParameters(SeekParameters seekParameters);

    void setVideoFrameMetadataListener(VideoFrameMetadataListener videoFrameMetadataListener);

    void setVideoSurface(Surface surface);

    void setVideoSurfaceHolder(SurfaceHolder surfaceHolder);

    void setVolume(float f);

    void stop();
}
