/*
 * Implements the public player facade around a single active playlist API held in
 * playbackComponent. Most commands first reject use after destroy, then forward to that playlist
 * API or warn when none is loaded, while getters read it once and fall back to fixed defaults.
 * Loading builds a new playlist component through playerComponent's factory after disposing the
 * previous one, and it turns known construction exceptions into error events rather than throwing
 * them. Volume and mute are dispatched to the store and target the remote or the local volume
 * depending on the cast connection state. releaseResources tears down the playlist, the license
 * handle, the clock, the volume services, the cast registration and the cached DRM sessions, and
 * it releases the engine last.
 */
package com.bitmovin.player.core.player;

import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import com.bitmovin.media3.exoplayer.drm.DrmSession;
import com.bitmovin.media3.exoplayer.util.EventLogger;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.casting.RemoteControlApi;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.deficiency.exception.EmptyPlaylistException;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.plugin.DefaultExtensionPoint;
import com.bitmovin.player.base.internal.plugin.ExtensionPoint;
import com.bitmovin.player.base.internal.plugin.Plugin;
import com.bitmovin.player.core.ads.AdViewGroupHolder;
import com.bitmovin.player.core.cast.CastRemoteControl;
import com.bitmovin.player.core.cast.CastSessionRegistration;
import com.bitmovin.player.core.cast.RemoteVolumeProcessingService;
import com.bitmovin.player.core.state.ConnectionState;
import com.bitmovin.player.core.state.ConnectionStateKt;
import com.bitmovin.player.core.di.PlayerComponent;
import com.bitmovin.player.core.di.PlaylistComponent;
import com.bitmovin.player.core.drm2.DrmSessionManagerCache;
import com.bitmovin.player.core.drm2.DrmSessionManagerWrapper;
import com.bitmovin.player.core.errors.ApiUsageWarningsKt;
import com.bitmovin.player.core.errors.PlayerErrorListener;
import com.bitmovin.player.core.error.PlayerException;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.events.WarningEventsKt;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.bitmovin.player.core.internal.PlayerExtensionPoint;
import com.bitmovin.player.core.licensing.LicenseHandle;
import com.bitmovin.player.core.lowlatency.EventEmitterLowLatencyApi;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.playlist.Playlist;
import com.bitmovin.player.core.sourceactions.BufferRule;
import com.bitmovin.player.core.sourceactions.BaseStore;
import com.bitmovin.player.core.sourceactions.ConfigurableBuffer;
import com.bitmovin.player.core.sourceactions.StateStore;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.PlayerApi;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.source.VolumeController;
import com.bitmovin.player.core.subtitle.CueTracker;
import com.bitmovin.player.core.sync.TimeSource;

import app.core.ql2;

import cm.b_2;

import gm.l_2;

import hm.j0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import ul.j_2;
import ul.k_2;
import ul.w_2;

import vl.r_2;
import vl.t_2;

public final class DefaultPlayer implements Player, ExtensionPoint, PlayerExtensionPoint
{
    /**
     * Configuration passed at construction; getConfig returns it only once the player is
     * destroyed.
     */
    public final PlayerConfig config;
    public final Handler mainHandler;
    /**
     * Receives warnings and the Active and Destroy events, and the constructor subscribes both
     * error handlers to it.
     */
    public final GeneralEmitter eventEmitter;

    /**
     * Holds the volume, mute, connection and background state; commands change it by dispatching
     * BufferRule values rather than by calling services directly.
     */
    public final BaseStore store;

    public final PlayerEnvironment configService;
    public final PlayerErrorListener deficiencyService;

    /**
     * May be null, since the constructor does not check it; when present the license is validated
     * during construction and the handle is disposed on destroy.
     */
    public final LicenseHandle disposableComponent;
    /**
     * Fallback returned by getBuffer whenever no playlist is active or the playlist supplies no
     * buffer API of its own.
     */
    public final BufferApi bufferApi;

    /**
     * Receives surfaces directly, without going through a playlist, and is released as the final
     * step of releaseResources.
     */
    public final PlayerEngine exoPlayer;

    public final TimeSource clockSynchronizer;
    public final VolumeController localVolumeProcessor;

    /**
     * On destroy every cached wrapper is emptied and released, and then the cache itself is
     * cleared.
     */
    public final DrmSessionManagerCache drmSessionManagerCache;

    /**
     * Fallback for getVr, chosen the same way as bufferApi is chosen for getBuffer.
     */
    public final VrApi vrApi;
    public final AdViewGroupHolder adContainer;
    /**
     * Null when casting is not configured; castVideo and castStop then emit an unsupported-feature
     * warning, and isCasting and isCastAvailable return false.
     */
    public final CastRemoteControl remoteControlApi;
    public final CastSessionRegistration auxiliaryComponent;

    public final DefaultExtensionPoint pluginRegistry;

    /**
     * Not assigned by the constructor, so it must be set before the first load; loadPlaylist
     * checks for it before it creates a playlist.
     */
    public PlayerComponent playerComponent;
    /**
     * Disposed and set to null during releaseResources.
     */
    public RemoteVolumeProcessingService sourceComponent;
    /**
     * Active playlist API. It is null before the first load and after unload or destroy, and it is
     * replaced on every successful load.
     */
    public PlayerApi playbackComponent;

    /**
     * Set once by releaseResources and never cleared again.
     */
    public boolean destroyed;

    @Override
    public final AudioTrack getAudio()
    {
        Source source;
        // Null when no playlist is loaded or the playlist has no current source.
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource != null)
        {
            source = activeSource.getCurrentSource();
            if (source != null)
            {
                return source.getSelectedAudioTrack();
            }
        }
        return null;
    }

    @Override
    public final void setVideoQuality(String qualityId)
    {
        ql2.f(qualityId, "qualityId");
        // The destroyed check comes before the session check, so a destroyed player emits only the
        // destroyed warning and never the no-session warning.
        if (checkNotDestroyed("setVideoQuality")) return;

        PlayerApi playerApi = requireSource("setVideoQuality");
        if (playerApi == null) return;
        // The current source is dereferenced without a null check, so this call relies on an
        // active playlist always having a current source.
        playerApi.getCurrentSource().setVideoQuality(qualityId);
    }

    @Override
    public final <T extends Plugin> T requirePlugin(KClass<T> cls)
    {
        return pluginRegistry.requirePlugin(cls);
    }

    @Override
    public final VideoQuality getPlaybackVideoQuality()
    {
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource != null)
        {
            // Reports the quality the playlist is currently playing, whereas getVideoQuality
            // reports the quality selected on the current source.
            return activeSource.getVideoQuality();
        }
        return null;
    }

    @Override
    public final double getAbsoluteTimeOffset()
    {
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource != null)
        {
            // Forwards the playlist's live latency value and returns 0.0 when nothing is loaded.
            return activeSource.getLiveLatency();
        }
        return 0.0d;
    }

    @Override
    public final double getRelativeTimeOffset()
    {
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource != null)
        {
            // Forwards the playlist's live offset value and returns 0.0 when nothing is loaded.
            return activeSource.getLiveOffset();
        }
        return 0.0d;
    }

    @Override
    public final void setAudioQuality(String qualityId)
    {
        ql2.f(qualityId, "qualityId");
        if (checkNotDestroyed("setAudioQuality")) return;

        PlayerApi playerApi = requireSource("setAudioQuality");
        if (playerApi == null) return;

        playerApi.getCurrentSource().setAudioQuality(qualityId);
    }

    @Override
    public final void setMaxSelectableVideoBitrate(final int bitrate)
    {
        if (checkNotDestroyed("setMaxSelectableVideoBitrate")) return;

        PlayerApi playerApi = requireSource("setMaxSelectableVideoBitrate");

        if (playerApi == null) return;

        // Applied to the playlist API as a whole, unlike the quality setters, which act on the
        // current source.
        playerApi.setMaxSelectableVideoBitrate(bitrate);
    }

    @Override
    public final List<SubtitleTrack> getAvailableSubtitles()
    {
        List<SubtitleTrack> result;
        Source source;
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource == null)
        {
            return t_2.f;
        }
        source = activeSource.getCurrentSource();
        // Falls back both when no source is current and when the source returns a null track list.
        if (source == null || (result = source.getAvailableSubtitleTracks()) == null)
        {
            return t_2.f;
        }
        // The "off" track always comes first
        List<SubtitleTrack> subtitleTracks = r_2.T(b_2.n(CueTracker.offSubtitleTrack), result);
        return subtitleTracks;
    }

    @Override
    public final List<AudioQuality> getAvailableAudioQualities()
    {
        PlayerApi activeSource = this.playbackComponent;
        List<AudioQuality> result;
        if (activeSource != null)
        {
            Source quality = activeSource.getCurrentSource();
            // Falls back when no source is current or the source returns null; otherwise the
            // source's list is returned as it is.
            if (quality == null || (result = quality.getAvailableAudioQualities()) == null)
            {
                return t_2.f;
            }
            return result;
        }
        return t_2.f;
    }

    @Override
    public final List<VideoQuality> getAvailableVideoQualities()
    {
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource != null)
        {
            Source quality = activeSource.getCurrentSource();
            if (quality != null)
            {
                List result = quality.getAvailableVideoQualities();
                if (result != null)
                {
                    return result;
                }
            }
        }
        return t_2.f;
    }

    @Override
    public final PlayerConfig getConfig()
    {
        // Before destroy the configuration comes from configService; after destroy it is the
        // object passed to the constructor.
        if (destroyed)
        {
            return this.config;
        }
        return this.configService.getPlayerConfig();
    }

    @Override
    public final void castVideo()
    {
        if (checkNotDestroyed("castVideo")) return;

        RemoteControlApi remoteControlApi = this.remoteControlApi;
        if (remoteControlApi != null)
        {
            // Returns right after delegating, so the warning below is reached only when no remote
            // control is configured.
            remoteControlApi.castVideo();
            return;
        }
        WarningEventsKt.emitFeatureUnsupportedWarning(this.eventEmitter, "Casting is not supported as it is not configured.");
    }

    @Override
    public final void unload()
    {
        if (checkNotDestroyed("unload")) return;

        PlayerApi playerApi = requireSource("unload");
        if (playerApi == null) return;

        // Playback is stopped before the playlist is disposed; disposeSource then clears
        // playbackComponent, so later getters return their defaults.
        playerApi.stop();
        disposeSource();
    }

    @Override
    public final void castStop()
    {
        if (checkNotDestroyed("castStop")) return;

        RemoteControlApi remoteControlApi = this.remoteControlApi;
        if (remoteControlApi != null)
        {
            remoteControlApi.castStop();
            return;
        }
        WarningEventsKt.emitFeatureUnsupportedWarning(this.eventEmitter, "Casting is not supported as it is not configured.");
    }

    @Override
    public final void mute()
    {
        if (checkNotDestroyed("mute")) return;

        // Only the Connected state targets the remote volume; in any other connection state the
        // local volume is muted.
        if (this.store.getConfigurableBuffer().connectionState.getValue() == ConnectionState.Connected)
            this.store.dispatch(BufferRule.MuteRemoteVolume.INSTANCE);
        else
            this.store.dispatch(BufferRule.MuteLocalVolume.INSTANCE);
    }

    @Override
    public final boolean isCasting()
    {
        // No warning is emitted here: a destroyed player, or one without remote control, simply
        // reports false.
        boolean destroyed = this.destroyed;
        boolean casting = false;
        if (!destroyed)
        {
            RemoteControlApi remoteControlApi = this.remoteControlApi;
            if (remoteControlApi != null && remoteControlApi.isCasting())
                casting = true;
        }
        return casting;
    }

    @Override
    public final void scheduleAd(AdItem ad)
    {
        if (checkNotDestroyed("scheduleAd")) return;

        PlayerApi activeSource = requireSource("scheduleAd");
        if (activeSource == null) return;

        // The ad item is handed to the active playlist API; with nothing loaded, requireSource has
        // already warned and returned null.
        activeSource.scheduleAd(ad);
    }

    @Override
    public final AudioQuality getPlaybackAudioQuality()
    {
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource != null)
        {
            return activeSource.getAudioQuality();
        }
        return null;
    }

    @Override
    public final Thumbnail getThumbnail(double time)
    {
        Source source;
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource != null)
        {
            source = activeSource.getCurrentSource();
            if (source != null)
            {
                // The time is passed to the source as it is; a missing playlist or source yields
                // null instead of a thumbnail.
                Thumbnail thumbnail = source.getThumbnail(time);
                return thumbnail;
            }
        }
        return null;
    }

    @Override
    public final SubtitleTrack getSubtitle()
    {
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource == null)
        {
            return null;
        }
        Source source = activeSource.getCurrentSource();
        // With a playlist loaded, a missing source or a missing selection both map to the off
        // track, but with no playlist at all the result is null.
        SubtitleTrack subtitleTrack = null;
        if (source != null)
        {
            subtitleTrack = source.getSelectedSubtitleTrack();
        }
        if (subtitleTrack == null)
        {
            subtitleTrack = CueTracker.offSubtitleTrack;
        }
        return subtitleTrack;
    }

    @Override
    public final Source getSource()
    {
        Source result;
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource != null)
        {
            // Returns the playlist's current source, which may itself be null even while a
            // playlist is active.
            result = activeSource.getCurrentSource();
        }
        else
        {
            result = null;
        }
        return result;
    }

    @Override
    public final float getPlaybackSpeed()
    {
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource != null)
        {
            return activeSource.getPlaybackSpeed();
        }
        // Defaults to normal speed, 1.0, when nothing is loaded.
        return 1.0f;
    }

    @Override
    public final boolean isPaused()
    {
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource != null)
        {
            return activeSource.isPaused();
        }
        // isPaused, isPlaying and isStalled all report false when nothing is loaded.
        return false;
    }

    @Override
    public final BufferApi getBuffer()
    {
        PlayerApi playerApi;
        playerApi = this.playbackComponent;
        BufferApi bufferApi;
        if (playerApi != null)
        {
            bufferApi = playerApi.getBuffer();
        }
        else
        {
            bufferApi = null;
        }
        // A null from either the missing playlist or its getBuffer selects the constructor's
        // buffer API.
        if (bufferApi == null)
        {
            bufferApi = this.bufferApi;
        }
        return bufferApi;
    }

    @Override
    public final VrApi getVr()
    {
        PlayerApi playerApi;
        playerApi = this.playbackComponent;
        VrApi api;
        if (playerApi != null)
        {
            api = playerApi.getVrApi();
        }
        else
        {
            api = null;
        }
        // A null from either the missing playlist or its getVrApi selects the constructor's VR
        // API.
        if (api == null)
        {
            api = this.vrApi;
        }
        return api;
    }

    @Override
    public final boolean isPlaying()
    {
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource != null)
        {
            return activeSource.isPlaying();
        }
        return false;
    }

    @Override
    public final VideoQuality getVideoQuality()
    {
        Source source;
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource != null)
        {
            source = activeSource.getCurrentSource();
            if (source != null)
            {
                return source.getSelectedVideoQuality();
            }
        }
        return null;
    }

    @Override
    public final boolean isCastAvailable()
    {
        boolean destroyed = this.destroyed;
        boolean available = false;
        if (!destroyed)
        {
            RemoteControlApi remoteControlApi = this.remoteControlApi;
            if (remoteControlApi != null && remoteControlApi.isCastAvailable())
                available = true;
        }
        return available;
    }

    @Override
    public final int getDroppedVideoFrames()
    {
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource != null)
        {
            // Reports 0 when nothing is loaded.
            return activeSource.getDroppedVideoFrames();
        }
        return 0;
    }

    @Override
    public final boolean isStalled()
    {
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource != null)
        {
            return activeSource.isStalled();
        }
        return false;
    }

    @Override
    public final boolean isLive()
    {
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource != null)
        {
            // A playlist without a current source counts as not live, which also makes timeShift
            // warn and seek proceed.
            InternalSource source = activeSource.getCurrentSource();
            if (source != null)
            {
                return source.isLive();
            }
        }
        return false;
    }

    @Override
    public final double getDuration()
    {
        PlayerApi activeSource;
        double result;
        Double duration;
        activeSource = this.playbackComponent;
        // While an ad is playing, the ad's duration is reported
        if (activeSource != null && activeSource.isAd())
        {
            // Each branch reads the field again; when it is null, or the reported duration is
            // null, the result becomes the -1.0 fallback below.
            activeSource = this.playbackComponent;
            if (activeSource != null)
            {
                duration = activeSource.getAdDuration();
            }
            else
            {
                duration = null;
            }
        }
        else
        {
            activeSource = this.playbackComponent;
            if (activeSource != null)
            {
                Source source = activeSource.getCurrentSource();
                if (source != null)
                {
                    duration = source.getDuration();
                }
                else
                {
                    duration = null;
                }
            }
            else
            {
                duration = null;
            }
        }
        // Any missing link yields -1.0: with no playlist the result is -1.0, and a source
        // reporting 120.5 yields 120.5.
        if (duration != null)
        {
            result = duration.doubleValue();
        }
        else
        {
            result = -1.0d;
        }
        return result;
    }

    @Override
    public final double getMaxTimeShift()
    {
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource != null)
        {
            return activeSource.getMaxTimeShift();
        }
        // getMaxTimeShift and getTimeShift both report negative infinity when nothing is loaded.
        return Double.NEGATIVE_INFINITY;
    }

    @Override
    public final double getCurrentTime()
    {
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource != null)
        {
            return activeSource.getCurrentTime();
        }
        return 0.0d;
    }

    @Override
    public final boolean isMuted()
    {
        // Reads the mute flag using the same Connected test as mute and unmute, so it reflects the
        // volume those calls last changed in the current mode.
        return this.store.getConfigurableBuffer().connectionState.getValue() == ConnectionState.Connected
                ? this.store.getConfigurableBuffer().remoteVolume.getValue().muted
                : this.store.getConfigurableBuffer().localVolume.getValue().muted;
    }

    @Override
    public final AudioQuality getAudioQuality()
    {
        Source source;
        PlayerApi activeSource;
        activeSource = this.playbackComponent;
        if (activeSource != null)
        {
            source = activeSource.getCurrentSource();
            if (source != null)
            {
                return source.getSelectedAudioQuality();
            }
        }
        return null;
    }

    @Override
    public final double getTimeShift()
    {
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource != null)
        {
            return activeSource.getTimeShift();
        }
        return Double.NEGATIVE_INFINITY;
    }

    @Override
    public final int getVolume()
    {
        ConfigurableBuffer buffer = this.store.getConfigurableBuffer();
        ql2.f(buffer, "<this>");

        // A local volume of 40 is returned while the state is Connecting, since only Connected
        // selects the remote volume.
        return (buffer.connectionState.getValue() == ConnectionState.Connected ? buffer.remoteVolume : buffer.localVolume).getValue().value;
    }

    @Override
    public final boolean isAd()
    {
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource == null)
        {
            return false;
        }
        return activeSource.isAd();
    }

    @Override
    public final void setSurface(Surface surface)
    {
        if (checkNotDestroyed("setSurface")) return;

        // Goes straight to the engine, so a surface can be attached before any playlist is loaded.
        exoPlayer.setVideoSurface(surface);
    }

    /**
     * Backgrounding is handled in onStop and onStart, so nothing happens here.
     */
    @Override
    public final void onPause()
    {
    }

    @Override
    public final void setSurface(final SurfaceHolder surfaceHolder)
    {
        if (checkNotDestroyed("setSurface")) return;

        PlayerEngine exoPlayer = this.exoPlayer;
        exoPlayer.setVideoSurfaceHolder(surfaceHolder);
    }

    @Override
    public final <E extends Event> void on(Class<E> event, EventListener<? super E> eventListener)
    {
        ql2.f(eventListener, "eventListener");
        Class<E> eventClass = event;
        // This overload has no destroyed check of its own and routes through the EventEmitter
        // interface's default implementation.
        EventEmitter.DefaultImpls.on(this, eventClass, eventListener);
    }

    @Override
    public final void setAdViewGroup(ViewGroup viewGroup)
    {
        if (checkNotDestroyed("setAdViewGroup")) return;
        AdViewGroupHolder adViewGroupHolder = this.adContainer;
        if (adViewGroupHolder != null)
            adViewGroupHolder.viewGroupObservable.setValue(adViewGroupHolder, AdViewGroupHolder.delegatedProperties[0], viewGroup);
    }

    @Override
    public final <E extends Event> void off(KClass<E> cls, Function1<? super E, Unit> function1)
    {
        ql2.f(cls, "eventClass");
        ql2.f(function1, "action");
        if (checkNotDestroyed("off")) return;

        GeneralEmitter internalEventEmitter = this.eventEmitter;
        internalEventEmitter.off(cls, function1);
    }


    /** Emits a warning and returns true if the player has already been destroyed. */
    public final boolean checkNotDestroyed(final String action)
    {
        if (this.destroyed)
        {
            GeneralEmitter eventEmitter = this.eventEmitter;
            // An action of "seek" produces "... therefore seek has no effect."
            String message = String.format("The player was destroyed and must not be used any more, therefore %s has no effect.", Arrays.copyOf(new Object[] {action}, 1));
            WarningEventsKt.emitIncorrectApiUsageWarning(eventEmitter, message);
            return true;
        }
        return false;
    }

    @Override
    public final void destroy()
    {
        if (checkNotDestroyed("destroy")) return;

        // A second destroy call warns in checkNotDestroyed and never reaches here;
        // releaseResources guards itself as well.
        releaseResources();
    }

    @Override
    public final <E extends Event> void on(KClass<E> eventClass, Function1<? super E, Unit> eventListener)
    {
        ql2.f(eventClass, "eventClass");
        ql2.f(eventListener, "action");
        if (checkNotDestroyed("on")) return;

        eventEmitter.addEventListener(eventClass, eventListener);
    }

    @Override
    public final <T extends Plugin> T getPlugin(KClass<T> pluginClass)
    {
        // The plugin methods neither check the destroyed flag nor warn.
        return pluginRegistry.getPlugin(pluginClass);
    }

    @Override
    public final <E extends Event> void off(EventListener<? super E> eventListener)
    {
        ql2.f(eventListener, "eventListener");
        EventEmitter.DefaultImpls.off(this, eventListener);
    }

    @Override
    public final void addPlugin(Plugin plugin)
    {
        pluginRegistry.addPlugin(plugin);
    }

    public final void loadPlaylist(PlaylistConfig playlist)
    {
        // The action is named "load" because this method also serves both public load overloads.
        if (checkNotDestroyed("load")) return;

        // An empty playlist is rejected before the current playlist is disposed, so the playback
        // already loaded is kept.
        if (playlist.sources.isEmpty()) {
            // sneakyThrow never returns; its return type only lets this line read as a throw
            // statement.
            throw sneakyThrow(new EmptyPlaylistException());
        }

        // The previous playlist is disposed first, so a creation failure below leaves the player
        // with no active playlist.
        disposeSource();

        PlayerEnvironment playerEnvironment = this.configService;
        // The playlist options are stored before the new component is built.
        playerEnvironment.setPlaylistOptions(playlist.options);

        Object playlistOrError;
        try {
            PlayerComponent computationData = this.playerComponent;
            // Precondition: playerComponent must have been assigned before any load.
            if (computationData == null) {
                ql2.m("playerComponent");
                throw null;
            }
            PlaylistComponent component = computationData.getPlaylistFactory().create(playlist);
            // The component is registered with its own playback controller before its state is
            // published as the active playlist.
            component.getPlaybackController().addListener(component);
            // Assigned only after creation succeeds; on an exception playbackComponent stays null
            // from the dispose above.
            this.playbackComponent = component.getPlaylistState();
            playlistOrError = w_2.a;
        }
        catch (Throwable runtimeException) {
            playlistOrError = k_2.a(runtimeException);
        }

        Throwable playlistException = j_2.a(playlistOrError);
        if (playlistException != null) {
            // A player error is forwarded to deficiencyService and the load then counts as not
            // failed, so the Active event and autoplay below still run.
            if (playlistException instanceof PlayerException.PlayerErrorException) {
                PlayerException.PlayerErrorException playerException = (PlayerException.PlayerErrorException)playlistException;
                PlayerErrorListener errorListener = this.deficiencyService;
                errorListener.forwardError(playerException.error);
                playlistOrError = w_2.a;
            }
            else if (playlistException instanceof PlayerException.SourceErrorException) {
                PlayerException.SourceErrorException sourceException = (PlayerException.SourceErrorException)playlistException;
                // The loop stops at the first internal source whose id matches the exception's
                // sourceId, and sourceItem stays null when none matches.
                Iterator sourceIterator = PlaylistConfigMapper.toInternalSources(playlist).iterator();
                Object sourceItem;
                while (true) {
                    if (!sourceIterator.hasNext()) {
                        sourceItem = null;
                        break;
                    }
                    sourceItem = (Object)sourceIterator.next();
                    if (ql2.a(((InternalSource)sourceItem).getId(), sourceException.sourceId)) {
                        break;
                    }
                }
                // When no matching source or emitter is found, this stays null; because null fails
                // every instanceof test, the check below still treats the load as not failed.
                playlistOrError = null;
                InternalSource source = (InternalSource)sourceItem;
                if (source != null) {
                    InternalEventEmitter eventEmitter = source.getQualitySelector();
                    if (eventEmitter != null) {
                        eventEmitter.emit(sourceException.error);
                        playlistOrError = w_2.a;
                    }
                }
            }
            else {
                // Any other throwable escapes to the caller of load unchanged.
                throw sneakyThrow(playlistException);
            }
        }

        boolean isFailed = playlistOrError instanceof j_2.a_2;
        if (!isFailed) {
            w_2 unitVal = (w_2)playlistOrError;
            GeneralEmitter emitter = this.eventEmitter;
            emitter.emit(new PlayerEvent.Active());

            // Autoplay runs only while the cast state is neither connected nor connecting and
            // autoplay is enabled; in the Connecting state with autoplay enabled nothing is
            // played.
            if (!ConnectionStateKt.isConnectedOrConnecting(this.store.getConfigurableBuffer().connectionState.getValue()) && this.configService.getPlayerConfig().playbackConfig.isAutoplayEnabled) {
                PlayerApi activeSource = this.playbackComponent;
                if (activeSource != null) {
                    activeSource.play();
                }
            }
        }
    }

    @Override
    public final void load(SourceConfig sourceConfig)
    {
        // A single source config is wrapped as a one-item playlist, so both load overloads share
        // the playlist path.
        loadPlaylist(new PlaylistConfig(b_2.n(Source.Companion.create(sourceConfig))));
    }

    @Override
    public final void load(Source source)
    {
        ql2.f(source, "source");
        loadPlaylist(new PlaylistConfig(b_2.n(source)));
    }

    public final void disposeSource()
    {
        Disposable source = this.playbackComponent;
        // The field is cleared before dispose, so calls made during disposal see no active
        // playlist.
        this.playbackComponent = null;
        if (source != null)
        {
            source.dispose();
        }
    }

    @Override
    public final void onStart()
    {
        if (checkNotDestroyed("onStart"))
        return;
        // onStart and onResume both mark the app as foreground in the store.
        this.store.dispatch(new BufferRule.SetAppInBackground(false));
    }

    @Override
    public final void onStop()
    {
        if (checkNotDestroyed("onStop"))
        return;
        StateStore stateStore = this.store;
        stateStore.dispatch(new BufferRule.SetAppInBackground(true));
        // Content is paused only while it is playing and no cast session is active; during an ad
        // the playlist is paused regardless of the cast state.
        boolean disconnected = this.store.getConfigurableBuffer().connectionState.getValue() == ConnectionState.Disconnected;
        PlayerApi activeSource = this.playbackComponent;
        boolean shouldPause;
        if (activeSource != null && activeSource.isPlaying() && disconnected)
            shouldPause = true;
        else
        {
            // The field is read again for the ad test, so that test sees the current playlist.
            activeSource = this.playbackComponent;
            shouldPause = activeSource != null && activeSource.isAd();
        }
        if (shouldPause)
        {
            activeSource = this.playbackComponent;
            if (activeSource != null)
            {
                activeSource.pause();
            }
        }
    }

    @Override
    public final void onResume()
    {
        if (checkNotDestroyed("onResume"))
        return;
        this.store.dispatch(new BufferRule.SetAppInBackground(false));
        PlayerApi activeSource = this.playbackComponent;
        // Only an ad is resumed; paused content stays paused until the app calls play.
        if (activeSource != null && activeSource.isAd())
        {
            activeSource = this.playbackComponent;
            if (activeSource != null)
            {
                activeSource.play();
            }
        }
    }

    @Override
    public final void play()
    {
        if (checkNotDestroyed("play")) return;

        PlayerApi playerApi = requireSource("play");
        if (playerApi == null) return;

        playerApi.play();
    }

    @Override
    public final void pause()
    {
        if (checkNotDestroyed("pause")) return;

        PlayerApi playerApi = requireSource("pause");
        if (playerApi == null) return;

        playerApi.pause();
    }

    @Override
    public final void seek(final double time)
    {
        PlayerApi playerApi;
        if (checkNotDestroyed("seek")) return;

        playerApi = requireSource("seek");
        if (playerApi == null) return;

        // The ad check comes first, so seeking during an ad in a live stream reports the ad
        // message.
        if (isAd()) {
            WarningEventsKt.emitIncorrectApiUsageWarning(this.eventEmitter, "Seeking is not allowed during an active ad.");
            return;
        } else if (isLive()) {
            InternalEventEmitter errorListener = this.eventEmitter;
            ql2.f(errorListener, "<this>");
            // Emits an IncorrectApiUsage warning event built directly, rather than through the
            // helper used for the ad case.
            PlayerEvent.Warning errorEvent = new PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, "Seeking is only allowed in VoD sources.");
            errorListener.emit(errorEvent);
            return;
        }
        // Negative times are clamped, so -5.0 seeks to 0.0; no upper bound is applied here.
        playerApi.seek(time < 0.0d ? 0.0d : time);
    }

    @Override
    public final void setAudio(final String audioTrackId)
    {
        PlayerApi playerApi;
        ql2.f(audioTrackId, "trackId");
        if (checkNotDestroyed("setAudio")) return;
        playerApi = requireSource("setAudio");
        if (playerApi == null) return;

        playerApi.getCurrentSource().setAudioTrack(audioTrackId);
    }

    @Override
    public final void setPlaybackSpeed(final float playbackSpeed)
    {
        // Has no destroyed check and no warning, so with nothing loaded the call is silently
        // ignored.
        PlayerApi activeSource = this.playbackComponent;
        if (activeSource != null)
        {
            activeSource.setPlaybackSpeed(playbackSpeed);
        }
    }

    @Override
    public final void setSubtitle(final String subtitleTrackId)
    {
        PlayerApi playerApi;
        if (checkNotDestroyed("setSubtitle")) return;
        playerApi = requireSource("setSubtitle");
        if (playerApi == null) return;

        // The off track's id is translated to null so the source deselects subtitles; any other id
        // is passed through unchanged.
        boolean trackIdIsNone = ql2.a(subtitleTrackId, CueTracker.offSubtitleTrack.id);
        playerApi.getCurrentSource().setSubtitleTrack(trackIdIsNone ? null : subtitleTrackId);
    }

    @Override
    public final void setVolume(final int volume)
    {
        if (checkNotDestroyed("setVolume")) return;

        // Routed by the same Connected test as mute; the value is dispatched unchanged, without
        // clamping here.
        if (this.store.getConfigurableBuffer().connectionState.getValue() == ConnectionState.Connected)
        {
            this.store.dispatch(new BufferRule.SetRemoteVolume(volume));
            return;
        }
        this.store.dispatch(new BufferRule.SetLocalVolume(volume));
    }

    @Override
    public final void timeShift(final double time)
    {
        PlayerApi playerApi;
        if (checkNotDestroyed("timeShift")) return;
        playerApi = requireSource("timeShift");
        if (playerApi == null) return;

        // Placed after the session check, so with nothing loaded only the no-session warning is
        // emitted.
        if (!isLive())
        {
            WarningEventsKt.emitIncorrectApiUsageWarning(this.eventEmitter, "Time shifting is only allowed in live sources.");
            return;
        }
        playerApi.timeShift(time);
    }

    @Override
    public final void unmute()
    {
        if (checkNotDestroyed("unmute")) return;

        if (this.store.getConfigurableBuffer().connectionState.getValue() == ConnectionState.Connected)
        {
            this.store.dispatch(BufferRule.UnmuteRemoteVolume.INSTANCE);
            return;
        }
        this.store.dispatch(BufferRule.UnmuteLocalVolume.INSTANCE);
    }

    @Override
    public final void skipAd()
    {
        PlayerApi playerApi;
        if (checkNotDestroyed("skipAd")) return;

        playerApi = requireSource("skipAd");
        if (playerApi == null) return;

        // Delegates to the active playlist API; outside an ad the result is decided by that API.
        playerApi.skipAd();
    }


    /** Returns the active playlist api, emitting a warning if there is none. */
    public final PlayerApi requireSource(final String action)
    {
        PlayerApi activeSource  = this.playbackComponent;
        if (activeSource == null)
        {
            GeneralEmitter eventEmitter = this.eventEmitter;
            // The warning names the action, so an unloaded player calling play reports "play".
            ApiUsageWarningsKt.warnNoActiveSession(eventEmitter, action);
        }
        return activeSource;
    }

    @Override
    public final <E extends Event> void off(Function1<? super E, Unit> function1)
    {
        ql2.f(function1, "action");
        if (checkNotDestroyed("off")) return;

        // Removes the listener from eventEmitter, but only while the player is not destroyed.
        eventEmitter.off(function1);
    }

    public final void releaseResources()
    {
        // A second call returns here, which makes the teardown run at most once.
        if (this.destroyed)
        {
            return;
        }
        // The flag is set first, so commands issued by listeners during teardown are rejected by
        // checkNotDestroyed.
        this.destroyed = true;
        this.store.dispatch(BufferRule.Destroy.INSTANCE);
        // The Destroy event is emitted before the playlist and the services are disposed.
        this.eventEmitter.emit(new PlayerEvent.Destroy());
        this.disposeSource();
        Disposable licenseHandle = this.disposableComponent;
        if (licenseHandle != null)
        {
            licenseHandle.dispose();
        }
        this.clockSynchronizer.dispose();
        this.localVolumeProcessor.dispose();
        // sourceComponent is nullable, so it is disposed only when present and then cleared so it
        // cannot be disposed twice.
        RemoteVolumeProcessingService timelineController = this.sourceComponent;
        if (timelineController != null)
        {
            timelineController.dispose();
        }
        this.sourceComponent = null;
        CastSessionRegistration castSessionRegistration = this.auxiliaryComponent;
        if (castSessionRegistration != null)
        {
            castSessionRegistration.dispose();
        }
        DrmSessionManagerCache drmCache = this.drmSessionManagerCache;
        // For each DRM wrapper, every session is passed null through h, its session list is
        // emptied, and the wrapper is released before the cache map is cleared.
        Iterator wrappers = drmCache.sessions.values().iterator();
        while (wrappers.hasNext()) {
            DrmSessionManagerWrapper wrapper = (DrmSessionManagerWrapper)wrappers.next();
            ArrayList drmSessions = wrapper.sessions;
            Iterator sessionIterator = drmSessions.iterator();
            while (sessionIterator.hasNext()) {
                DrmSession session = (DrmSession)sessionIterator.next();
                session.h(null);
            }

            drmSessions.clear();
            wrapper.release();
        }
        drmCache.sessions.clear();
        // The engine is released after all other components have been disposed.
        this.exoPlayer.release();
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable propagates unwrapped
        // and without a throws clause.
        throw (T) thrown;
    }

    public DefaultPlayer(final PlayerConfig config,
                        Handler mainHandler,
                        final GeneralEmitter eventEmitter,
                        final BaseStore store,
                        final PlayerEnvironment configService,
                        final PlayerErrorListener deficiencyService,
                        final LicenseHandle disposableComponent,
                        final BufferApi bufferApi,
                        final PlayerEngine exoPlayer,
                        final TimeSource clockSynchronizer,
                        final VolumeController localVolumeProcessor,
                        final DrmSessionManagerCache drmSessionManagerCache,
                        final VrApi vrApi,
                        final Playlist emptyPlaylistApi,
                        final EventEmitterLowLatencyApi emptyLowLatencyApi,
                        final AdViewGroupHolder adContainer,
                        final RemoteVolumeProcessingService sourceComponent,
                        final CastRemoteControl remoteControlApi,
                        final CastSessionRegistration auxiliaryComponent)
    {
        // adContainer, sourceComponent, remoteControlApi, auxiliaryComponent and
        // disposableComponent are not checked and may be null; emptyPlaylistApi and
        // emptyLowLatencyApi are checked but not stored.
        super();
        ql2.f(config, "playerConfig");
        ql2.f(mainHandler, "mainHandler");
        ql2.f(eventEmitter, "eventEmitter");
        ql2.f(store, "store");
        ql2.f(configService, "configService");
        ql2.f(deficiencyService, "deficiencyService");
        ql2.f(bufferApi, "limitedBufferApi");
        ql2.f(exoPlayer, "exoPlayer");
        ql2.f(clockSynchronizer, "clockSynchronizationService");
        ql2.f(localVolumeProcessor, "localVolumeProcessingService");
        ql2.f(drmSessionManagerCache, "drmSessionManagerCache");
        ql2.f(vrApi, "vrApi");
        ql2.f(emptyPlaylistApi, "emptyPlaylistApi");
        ql2.f(emptyLowLatencyApi, "emptyLowLatencyApi");
        this.config = config;
        this.mainHandler = mainHandler;
        this.eventEmitter = eventEmitter;
        this.store = store;
        this.configService = configService;
        this.deficiencyService = deficiencyService;
        this.disposableComponent = disposableComponent;
        this.bufferApi = bufferApi;
        this.exoPlayer = exoPlayer;
        this.clockSynchronizer = clockSynchronizer;
        this.localVolumeProcessor = localVolumeProcessor;
        this.drmSessionManagerCache = drmSessionManagerCache;
        this.vrApi = vrApi;
        this.adContainer = adContainer;
        this.sourceComponent = sourceComponent;
        this.remoteControlApi = remoteControlApi;
        this.auxiliaryComponent = auxiliaryComponent;
        this.pluginRegistry = new DefaultExtensionPoint();
        // Player and source errors each get a handler that posts the work to mainHandler.
        PlayerErrorHandler errorListener = new PlayerErrorHandler(this);
        Class<PlayerEvent.Error> playerErrorEvent = PlayerEvent.Error.class;
        eventEmitter.on(j0_2.a(playerErrorEvent), errorListener);
        SourceErrorHandler playerErrorListener = new SourceErrorHandler(this);
        Class<SourceEvent.Error> sourceErrorEvent = SourceEvent.Error.class;
        eventEmitter.on(j0_2.a(sourceErrorEvent), playerErrorListener);
        if (disposableComponent != null)
        {
            // License validation runs after both error handlers have been subscribed.
            disposableComponent.validateLicense();
        }
        // The debug flag attaches an event logger with the tag "ExoPlayerLog" to the engine.
        if (config.debugConfig.logExoPlayerEvents)
        {
            EventLogger eventLogger;
            eventLogger = new EventLogger("ExoPlayerLog");
            exoPlayer.addAnalyticsListener(eventLogger);
        }
    }

}
