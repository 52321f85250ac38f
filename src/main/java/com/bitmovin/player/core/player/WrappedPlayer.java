/*
 * Wraps another Player and forwards each overridden Player method straight to it, while also
 * reporting loads, releases and the wrapped player's playback events to a set of AdEventListener
 * callbacks. The constructor registers seven handler objects on the wrapped player. Each handler
 * keeps this wrapper as its receiver and, when its event fires, reads videoAdPlayerCallbacks or
 * timeChangedDispatcher from it. The awaitingPlayStart flag is shared by the constructor, loadUrl
 * and PlayHandler, and decides whether a Play event reaches listeners as onFirstPlay or onPlay. A
 * listener hears only events that arrive after addVideoAdPlayerCallback has included it.
 */
package com.bitmovin.player.core.player;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import app.ads.AdQuartileTracker;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.ads.AdEventListener;

import kotlin.jvm.functions.Function1;

import hm.j0_2;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.core.ql2;

import kotlin.reflect.KClass;

import kotlin.Unit;

import vl.i0_2;
import vl.v_2;

/**
 * Delegates the Player API to the wrapped player and also reports playback lifecycle events to
 * every registered AdEventListener.
 */
public final class WrappedPlayer implements Player {
  /**
   * The delegate: each Player override and each on registration ends up on this instance, not on
   * the wrapper.
   */
  public final Player player;
  /**
   * Reassigned rather than mutated in this class. The handlers and VideoAdCallbacksGetter read the
   * field anew at each event, so they see the latest assignment.
   */
  public Set<? extends AdEventListener> videoAdPlayerCallbacks;
  /**
   * Receives every TimeChanged event through TimeChangedHandler.
   */
  public final AdQuartileTracker timeChangedDispatcher;
  /**
   * True from construction and after each loadUrl until the next Play event. PlayHandler reads it
   * for every listener, then sets it to false.
   */
  public boolean awaitingPlayStart;

  public WrappedPlayer(Player player) {
    this.player = player;
    // The initial listener set comes from v_2.f; addVideoAdPlayerCallback builds on whatever the
    // field holds.
    this.videoAdPlayerCallbacks = v_2.f;
    // The tracker gets three getters bound to this wrapper instead of values. It therefore later
    // reads the current listener set, playback time and duration, including listeners added after
    // construction.
    this.timeChangedDispatcher = new AdQuartileTracker(new VideoAdCallbacksGetter(this), new CurrentTimeGetter(this), new DurationGetter(this));
    // Set before the handlers are registered, so a Play event reaching PlayHandler finds it true.
    this.awaitingPlayStart = true;
    // Registration goes through this.on, which forwards to player.on, so the handlers listen on
    // the wrapped player. The fields above are assigned first, so a handler invoked from then on
    // finds them set. The handler instances are not kept in any field.
    this.on(j0_2.a(PlayerEvent.Error.class), new ErrorHandler(this));
    this.on(j0_2.a(PlayerEvent.Paused.class), new PausedHandler(this));
    this.on(j0_2.a(PlayerEvent.Play.class), new PlayHandler(this));
    this.on(j0_2.a(PlayerEvent.Playing.class), new PlayingHandler(this));
    this.on(j0_2.a(PlayerEvent.PlaybackFinished.class), new PlaybackFinishedHandler(this));
    this.on(j0_2.a(SourceEvent.Loaded.class), new SourceLoadedHandler(this));
    this.on(j0_2.a(PlayerEvent.TimeChanged.class), new TimeChangedHandler(this));
  }

  public final void addVideoAdPlayerCallback(AdEventListener videoAdPlayerCallback) {
    ql2.f(videoAdPlayerCallback, "videoAdPlayerCallback");
    // Reassigns the field from i0_2.x over the current set and the new listener; nothing else in
    // this class reassigns it after construction.
    this.videoAdPlayerCallbacks = i0_2.x(this.videoAdPlayerCallbacks, videoAdPlayerCallback);
  }

  /**
   * Loads a media URL and tells listeners first: each listener gets onLoad with the resolved
   * SourceConfig before the wrapped player's load runs, and then the first-play flag is re-armed.
   */
  public final void loadUrl(String url) {
    ql2.f(url, "url");

    SourceConfig sourceConfig;
    try {
      // A thrown IllegalArgumentException sends control to the catch branch. Any other exception
      // propagates out of loadUrl before any listener is notified.
      sourceConfig = SourceConfig.Companion.fromUrl(url);
    } catch (IllegalArgumentException e) {
      // Fall back to a progressive source when the URL cannot be mapped to a source type
      sourceConfig = new SourceConfig(url, SourceType.Progressive);
    }

    // One config object is used for both onLoad and load, so listeners and the player see the same
    // config.
    SourceConfig sourceCfg = sourceConfig;
    Iterator<? extends AdEventListener> iterator = this.videoAdPlayerCallbacks.iterator();

    while(iterator.hasNext()) {
      AdEventListener callback = iterator.next();
      callback.onLoad(sourceCfg);
    }

    // Goes through this.load, which forwards to player.load(SourceConfig).
    this.load(sourceCfg);
    // Set after load returns; e.g. construct, Play (onFirstPlay), Play (onPlay), loadUrl, Play
    // gives onFirstPlay again.
    this.awaitingPlayStart = true;
  }

  /**
   * Only notifies listeners with onRelease. The wrapped player is neither unloaded nor destroyed
   * here, so callers that need that also call unload or destroy.
   */
  public final void release() {
    Iterator<? extends AdEventListener> iterator = this.videoAdPlayerCallbacks.iterator();

    while(iterator.hasNext()) {
      AdEventListener callback = iterator.next();
      callback.onRelease();
    }
  }

  @Override
  public AudioQuality getAudioQuality() {
    return this.player.getAudioQuality();
  }

  @Override
  public double getBufferedPosition() {
    return this.player.getBufferedPosition();
  }

  @Override
  public Thumbnail getThumbnail(double time) {
    return this.player.getThumbnail(time);
  }

  @Override
  public void setVideoQuality(String qualityId) {
    ql2.f(qualityId, "qualityId");
    this.player.setVideoQuality(qualityId);
  }

  @Override
  public void setAudioQuality(String qualityId) {
    ql2.f(qualityId, "qualityId");
    this.player.setAudioQuality(qualityId);
  }

  @Override
  public PlayerConfig getPlayerConfig() {
    return this.player.getPlayerConfig();
  }

  @Override
  public List<VideoQuality> getVideoQualities() {
    return this.player.getVideoQualities();
  }

  @Override
  public void setMaxSelectableVideoBitrate(int bitrate) {
    this.player.setMaxSelectableVideoBitrate(bitrate);
  }

  @Override
  public List<AudioQuality> getAudioQualities() {
    return this.player.getAudioQualities();
  }

  @Override
  public List<SubtitleTrack> getSubtitleTracks() {
    return this.player.getSubtitleTracks();
  }

  /**
   * Listeners hear nothing from unload, and awaitingPlayStart stays as it was.
   */
  @Override
  public void unload() {
    this.player.unload();
  }

  @Override
  public VrApi getVrApi() {
    return this.player.getVrApi();
  }

  @Override
  public void setSurface(Surface surface) {
    this.player.setSurface(surface);
  }

  /**
   * Calling load directly, unlike loadUrl, sends no onLoad to listeners and leaves
   * awaitingPlayStart unchanged.
   */
  @Override
  public void load(SourceConfig sourceConfig) {
    this.player.load(sourceConfig);
  }

  @Override
  public BufferApi getBufferApi() {
    return this.player.getBufferApi();
  }

  @Override
  public AudioTrack getAudioTrack() {
    return this.player.getAudioTrack();
  }

  @Override
  public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
    this.player.setSurfaceHolder(surfaceHolder);
  }

  @Override
  public AudioQuality getSourceAudioQuality() {
    return this.player.getSourceAudioQuality();
  }

  @Override
  public void load(Source source) {
    ql2.f(source, "source");
    this.player.load(source);
  }

  @Override
  public boolean isMuted() {
    return this.player.isMuted();
  }

  @Override
  public VideoQuality getSourceVideoQuality() {
    return this.player.getSourceVideoQuality();
  }

  @Override
  public <E extends Event> void addErrorListener(Class<E> eventType, EventListener<? super E> eventListener) {
    ql2.f(eventListener, "eventListener");
    this.player.addErrorListener(eventType, eventListener);
  }

  @Override
  public void setAdViewGroup(ViewGroup adViewGroup) {
    this.player.setAdViewGroup(adViewGroup);
  }

  @Override
  public <E extends Event> void off(KClass<E> eventClass, Function1<? super E, Unit> action) {
    ql2.f(eventClass, "eventClass");
    ql2.f(action, "action");
    this.player.off(eventClass, action);
  }

  /**
   * Delegates only; listeners receive no onRelease from this path.
   */
  @Override
  public void destroy() {
    this.player.destroy();
  }

  /**
   * The constructor uses this method for its seven handlers, so it is called while the wrapper is
   * still being constructed.
   */
  @Override
  public <E extends Event> void on(KClass<E> eventClass, Function1<? super E, Unit> action) {
    ql2.f(eventClass, "eventClass");
    ql2.f(action, "action");
    this.player.on(eventClass, action);
  }

  /**
   * Also read by CurrentTimeGetter for timeChangedDispatcher.
   */
  @Override
  public double getCurrentTime() {
    return this.player.getCurrentTime();
  }

  @Override
  public int getDroppedVideoFrames() {
    return this.player.getDroppedVideoFrames();
  }

  /**
   * Also read by DurationGetter for timeChangedDispatcher.
   */
  @Override
  public double getDuration() {
    return this.player.getDuration();
  }

  @Override
  public double getMaxTimeShift() {
    return this.player.getMaxTimeShift();
  }

  @Override
  public float getPlaybackSpeed() {
    return this.player.getPlaybackSpeed();
  }

  @Override
  public Source getSource() {
    return this.player.getSource();
  }

  @Override
  public SubtitleTrack getSubtitle() {
    return this.player.getSubtitle();
  }

  @Override
  public double getTimeShift() {
    return this.player.getTimeShift();
  }

  @Override
  public int getVolume() {
    return this.player.getVolume();
  }

  @Override
  public void castVideo() {
    this.player.castVideo();
  }

  @Override
  public boolean isCasting() {
    return this.player.isCasting();
  }

  @Override
  public boolean isLive() {
    return this.player.isLive();
  }

  @Override
  public boolean isPaused() {
    return this.player.isPaused();
  }

  @Override
  public boolean isPlaying() {
    return this.player.isPlaying();
  }

  @Override
  public boolean isStalled() {
    return this.player.isStalled();
  }

  @Override
  public boolean isCastAvailable() {
    return this.player.isCastAvailable();
  }

  @Override
  public void castStop() {
    this.player.castStop();
  }

  @Override
  public void mute() {
    this.player.mute();
  }

  @Override
  public <E extends Event> void off(Function1<? super E, Unit> action) {
    ql2.f(action, "action");
    this.player.off(action);
  }

  @Override
  public void onPause() {
    this.player.onPause();
  }

  @Override
  public void onResume() {
    this.player.onResume();
  }

  @Override
  public void onStart() {
    this.player.onStart();
  }

  @Override
  public void onStop() {
    this.player.onStop();
  }

  @Override
  public void pause() {
    this.player.pause();
  }

  @Override
  public void play() {
    this.player.play();
  }

  @Override
  public void seek(double time) {
    this.player.seek(time);
  }

  @Override
  public void setAudio(String trackId) {
    ql2.f(trackId, "trackId");
    this.player.setAudio(trackId);
  }

  @Override
  public void setPlaybackSpeed(float speed) {
    this.player.setPlaybackSpeed(speed);
  }

  /**
   * Unlike setAudio, id skips the ql2.f step and goes to the player as given.
   */
  @Override
  public void setSubtitle(String id) {
    this.player.setSubtitle(id);
  }

  @Override
  public void setVolume(int volume) {
    this.player.setVolume(volume);
  }

  @Override
  public boolean isAdPlaying() {
    return this.player.isAdPlaying();
  }

  @Override
  public void timeShift(double time) {
    this.player.timeShift(time);
  }

  @Override
  public void unmute() {
    this.player.unmute();
  }

  @Override
  public <E extends Event> void onAny(EventListener<? super E> eventListener) {
    ql2.f(eventListener, "eventListener");
    this.player.onAny(eventListener);
  }

  @Override
  public void skipAd() {
    this.player.skipAd();
  }

  @Override
  public void scheduleAd(AdItem adItem) {
    this.player.scheduleAd(adItem);
  }

  @Override
  public VideoQuality getSelectedVideoQuality() {
    return this.player.getSelectedVideoQuality();
  }

  @Override
  public double getLiveBufferPosition() {
    return this.player.getLiveBufferPosition();
  }
}
