package com.bitmovin.player.api;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.casting.RemoteControlApi;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.vr.VrApi;

import java.util.List;

/**
 * The player. Several operations are known under two or three names; an implementation overrides
 * one of them and the others hand on to it.
 */
public interface Player extends EventEmitter<Event>, RemoteControlApi {
    void load(SourceConfig sourceConfig);

    void load(Source source);

    void unload();

    void destroy();

    void play();

    void pause();

    void seek(double time);

    void timeShift(double offset);

    void mute();

    void unmute();

    void setVolume(int volume);

    int getVolume();

    boolean isMuted();

    boolean isPlaying();

    boolean isPaused();

    boolean isStalled();

    boolean isLive();

    double getCurrentTime();

    double getDuration();

    double getTimeShift();

    double getMaxTimeShift();

    float getPlaybackSpeed();

    void setPlaybackSpeed(float playbackSpeed);

    int getDroppedVideoFrames();

    Source getSource();

    SubtitleTrack getSubtitle();

    void setSubtitle(String trackId);

    void setAudio(String trackId);

    void setVideoQuality(String qualityId);

    void setAudioQuality(String qualityId);

    void setMaxSelectableVideoBitrate(int bitrate);

    AudioQuality getAudioQuality();

    Thumbnail getThumbnail(double time);

    void skipAd();

    void scheduleAd(AdItem adItem);

    void setAdViewGroup(ViewGroup adViewGroup);

    void setSurface(Surface surface);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    /**
     * These forward straight to abstract methods, so unlike the rings below they work without an
     * override.
     */
    default boolean T() {
        return isMuted();
    }

    default Thumbnail C(double time) {
        return getThumbnail(time);
    }

    default void D(String qualityId) {
        setVideoQuality(qualityId);
    }

    default void E(String qualityId) {
        setAudioQuality(qualityId);
    }

    default AudioQuality R() {
        return getAudioQuality();
    }

    /**
     * getAudio, getAudioTrack and P call each other in a ring. An implementation must override at
     * least one, or any call recurses until StackOverflowError. The same holds for each three-name
     * group below.
     */
    default AudioTrack getAudio() {
        return getAudioTrack();
    }

    default AudioTrack getAudioTrack() {
        return P();
    }

    default AudioTrack P() {
        return getAudio();
    }

    default VideoQuality getVideoQuality() {
        return getSelectedVideoQuality();
    }

    default VideoQuality getSelectedVideoQuality() {
        return U();
    }

    default VideoQuality U() {
        return getVideoQuality();
    }

    default VideoQuality getPlaybackVideoQuality() {
        return getSourceVideoQuality();
    }

    default VideoQuality getSourceVideoQuality() {
        return y();
    }

    default VideoQuality y() {
        return getPlaybackVideoQuality();
    }

    default AudioQuality getPlaybackAudioQuality() {
        return getSourceAudioQuality();
    }

    default AudioQuality getSourceAudioQuality() {
        return A();
    }

    default AudioQuality A() {
        return getPlaybackAudioQuality();
    }

    default List<SubtitleTrack> getAvailableSubtitles() {
        return getSubtitleTracks();
    }

    default List<SubtitleTrack> getSubtitleTracks() {
        return J();
    }

    default List<SubtitleTrack> J() {
        return getAvailableSubtitles();
    }

    default List<AudioQuality> getAvailableAudioQualities() {
        return getAudioQualities();
    }

    default List<AudioQuality> getAudioQualities() {
        return I();
    }

    default List<AudioQuality> I() {
        return getAvailableAudioQualities();
    }

    default List<VideoQuality> getAvailableVideoQualities() {
        return getVideoQualities();
    }

    default List<VideoQuality> getVideoQualities() {
        return G();
    }

    default List<VideoQuality> G() {
        return getAvailableVideoQualities();
    }

    default PlayerConfig getConfig() {
        return getPlayerConfig();
    }

    default PlayerConfig getPlayerConfig() {
        return F();
    }

    default PlayerConfig F() {
        return getConfig();
    }

    default BufferApi getBuffer() {
        return getBufferApi();
    }

    default BufferApi getBufferApi() {
        return O();
    }

    default BufferApi O() {
        return getBuffer();
    }

    default VrApi getVr() {
        return getVrApi();
    }

    default VrApi getVrApi() {
        return L();
    }

    default VrApi L() {
        return getVr();
    }

    /**
     * isAd and isAdPlaying form a two-member ring with the same need for an override.
     */
    default boolean isAd() {
        return isAdPlaying();
    }

    default boolean isAdPlaying() {
        return isAd();
    }

    /**
     * Overloads setSurface(Surface), so a bare setSurface(null) is ambiguous and does not compile;
     * callers must cast.
     */
    default void setSurface(SurfaceHolder surfaceHolder) {
        setSurfaceHolder(surfaceHolder);
    }

    default void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        setVideoSurfaceHolder(surfaceHolder);
    }

    default void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        setSurface(surfaceHolder);
    }

    /**
     * The position up to which media is buffered, in seconds.
     */
    default double getBufferedPosition() {
        // Adds the forward video buffer level to the current time, e.g. 30.0 + 12.5 = 42.5; the
        // audio buffer is not consulted. Goes through getBufferApi, so the buffer ring must be
        // overridden.
        return getCurrentTime() + getBufferApi().getLevel(BufferType.ForwardDuration, MediaType.Video).level;
    }

    /**
     * For a live stream, the buffered position relative to the live edge, in seconds.
     */
    default double getLiveBufferPosition() {
        // The same sum, based on getTimeShift instead of the current time, e.g. -20.0 + 8.0 =
        // -12.0.
        return getTimeShift() + getBufferApi().getLevel(BufferType.ForwardDuration, MediaType.Video).level;
    }

    default <E extends Event> void addErrorListener(Class<E> eventClass, EventListener<? super E> eventListener) {
        // Plain on(): the class passed alone decides which events arrive.
        on(eventClass, eventListener);
    }
}
