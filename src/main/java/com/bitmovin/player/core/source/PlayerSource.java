/*
 * Exposes one media source's public API on top of an optional SourceBundle. setListener stores the
 * bundle and release clears it, and isAttached is simply whether it is set. Getters follow the
 * chain from the bundle to its store, the state and a value, and return a fallback (an empty list,
 * null, -1.0 or Unloaded) when any link is missing. A few required accessors throw instead. While
 * casting, track getters switch to the remote state and quality getters warn and return defaults.
 * Setters warn rather than act when the source is unattached, and otherwise forward to the
 * bundle's track selector. Event calls go to the emitter and plugin calls go to a per-source
 * extension point.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.base.internal.plugin.DefaultExtensionPoint;
import com.bitmovin.player.base.internal.plugin.ExtensionPoint;
import com.bitmovin.player.base.internal.plugin.Plugin;
import com.bitmovin.player.core.audio.AudioTrackEntry;
import com.bitmovin.player.core.buffer.BufferLevelProvider;
import com.bitmovin.player.core.state.ConnectionState;
import com.bitmovin.player.core.state.ConnectionStateKt;
import com.bitmovin.player.core.audio.AudioTrackIdStorage;
import com.bitmovin.player.core.errors.SourceEventListener;
import com.bitmovin.player.core.events.EventListener2;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.bitmovin.player.core.mediasource.SessionDrmManagerProvider;
import com.bitmovin.player.core.source2.MediaSourceProvider;
import com.bitmovin.player.core.source3.CueScheduler;
import com.bitmovin.player.core.internal.SourceExtensionPoint;
import com.bitmovin.player.core.metadata.MetadataHolder;
import com.bitmovin.player.core.quality.AudioQualityDefaults;
import com.bitmovin.player.core.sourceactions.ConfigurableBuffer;
import com.bitmovin.player.core.sourceactions.PlaybackStateHolder;
import com.bitmovin.player.core.sourceactions.ReadOnlyState;
import com.bitmovin.player.core.sourceactions.SourceState;
import com.bitmovin.player.core.sourceactions.SourceStateKt;
import com.bitmovin.player.core.sourceactions.SourceStore2;
import com.bitmovin.player.core.thumbnail.ThumbnailProvider;
import com.bitmovin.player.core.cast2.LiveWindowInformation;
import com.bitmovin.player.core.cast2.WindowInformation;
import com.bitmovin.player.core.analytics.TrackSelectionCallback2;
import com.bitmovin.player.core.quality.VideoQualityConstants;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class PlayerSource implements InternalSource, ExtensionPoint, SourceExtensionPoint {
    /**
     * Null until setListener attaches the source, and null again after release. Methods copy it
     * into a local before their null checks, so each check and the use that follows it refer to
     * the same object.
     */
    public SourceBundle bundle;
    public final String id;
    public final SourceConfig config;
    public final InternalEventEmitter eventEmitter;
    /**
     * Created once per source, so plugins added through addPlugin belong to this source alone.
     */
    public final DefaultExtensionPoint extensionPoint;

    /**
     * The id stored here is what isActive compares against the playback state's active source id.
     */
    public PlayerSource(String id, SourceConfig config, InternalEventEmitter eventEmitter) {
        this.id = id;
        this.config = config;
        this.eventEmitter = eventEmitter;
        this.extensionPoint = new DefaultExtensionPoint();
        // The emitter forwards this source's events to the player while the source is active, so
        // it is told its source here.
        if (eventEmitter instanceof SourceEventEmitter) {
            ((SourceEventEmitter) eventEmitter).source = this;
        }
    }

    @Override
    public final Thumbnail getThumbnail(double time) {
        SourceBundle bundle = this.bundle;
        if (bundle != null) {
            ThumbnailProvider thumbnailService = bundle.thumbnailService;
            if (thumbnailService != null) {
                return thumbnailService.getThumbnailAt(time);
            }
        }
        return null;
    }

    @Override
    public final void setVideoQuality(String qualityId) {
        if (!isAttached()) {
            warnNotAttached("setVideoQuality");
            return;
        }
        if (isCasting()) {
            warnUnsupportedWhileCasting("Selecting fixed video qualities is not supported while casting");
            return;
        }
        SourceBundle bundle = this.bundle;
        if (bundle != null) {
            TrackSelectionCallback2 mediaTrackSelector = bundle.mediaTrackSelector;
            if (mediaTrackSelector != null) {
                mediaTrackSelector.selectVideoQuality(qualityId);
            }
        }
    }

    @Override
    public final void setAudioQuality(String qualityId) {
        if (!isAttached()) {
            warnNotAttached("setAudioQuality");
            return;
        }
        if (isCasting()) {
            warnUnsupportedWhileCasting("Selecting fixed audio qualities is not supported while casting");
            return;
        }
        SourceBundle bundle = this.bundle;
        if (bundle != null) {
            TrackSelectionCallback2 mediaTrackSelector = bundle.mediaTrackSelector;
            if (mediaTrackSelector != null) {
                mediaTrackSelector.selectAudioQuality(qualityId);
            }
        }
    }

    @Override
    public final List<VideoQuality> getVideoQualities() {
        List qualities;
        if (isCasting()) {
            warnUnsupportedWhileCasting("Selecting fixed video qualities is not supported while casting");
            qualities = EmptyList.INSTANCE;
        } else {
            SourceBundle bundle = this.bundle;
            if (bundle != null) {
                SourceStore2 store = bundle.store;
                if (store != null) {
                    SourceState state = store.getSourceState();
                    if (state != null) {
                        qualities = SourceStateKt.selectedVideoQualities(state);
                        if (qualities != null) {
                            return qualities;
                        }
                    }
                }
            }
            qualities = EmptyList.INSTANCE;
        }
        return qualities;
    }

    @Override
    public final List<AudioQuality> getAudioQualities() {
        List qualities;
        if (isCasting()) {
            warnUnsupportedWhileCasting("Selecting fixed audio qualities is not supported while casting");
            qualities = EmptyList.INSTANCE;
        } else {
            SourceBundle bundle = this.bundle;
            if (bundle != null) {
                SourceStore2 store = bundle.store;
                if (store != null) {
                    SourceState state = store.getSourceState();
                    if (state != null) {
                        qualities = SourceStateKt.selectedAudioQualities(state);
                        if (qualities != null) {
                            return qualities;
                        }
                    }
                }
            }
            qualities = EmptyList.INSTANCE;
        }
        return qualities;
    }

    @Override
    public final <E extends SourceEvent> void on(Class<E> eventClass, EventListener<? super E> eventListener) {
        EventEmitter.DefaultImpls.on(this, eventClass, eventListener);
    }

    @Override
    public final List<AudioTrack> getAudioTracks() {
        List tracks;
        if (isCasting()) {
            SourceBundle bundle = this.bundle;
            if (bundle != null) {
                SourceStore2 store = bundle.store;
                if (store != null) {
                    SourceState state = store.getSourceState();
                    if (state != null) {
                        ReadOnlyState<List<AudioTrack>> castAudioTracks = state.remoteAudioTracks;
                        if (castAudioTracks != null) {
                            tracks = castAudioTracks.getValue();
                            if (tracks != null) {
                                return tracks;
                            }
                        }
                    }
                }
            }
            tracks = EmptyList.INSTANCE;
        } else {
            SourceBundle bundle = this.bundle;
            if (bundle != null) {
                SourceStore2 store = bundle.store;
                if (store != null) {
                    SourceState state = store.getSourceState();
                    if (state != null) {
                        tracks = SourceStateKt.selectedAudioTracks(state);
                        if (tracks != null) {
                            return tracks;
                        }
                    }
                }
            }
            tracks = EmptyList.INSTANCE;
        }
        return tracks;
    }

    @Override
    public final VideoQuality getVideoQuality() {
        VideoQuality videoQuality;
        if (isCasting()) {
            warnUnsupportedWhileCasting("Selecting fixed video qualities is not supported while casting");
            videoQuality = VideoQualityConstants.AUTO_QUALITY;
        } else {
            SourceBundle bundle = this.bundle;
            if (bundle != null) {
                SourceStore2 store = bundle.store;
                if (store != null) {
                    SourceState state = store.getSourceState();
                    if (state != null) {
                        ReadOnlyState<VideoQuality> selectedQuality = state.selectedVideoQuality;
                        if (selectedQuality != null) {
                            return selectedQuality.getValue();
                        }
                    }
                }
            }
            videoQuality = null;
        }
        return videoQuality;
    }

    @Override
    public final SubtitleTrack getSubtitleTrack() {
        SourceBundle bundle = this.bundle;
        if (bundle != null) {
            if (isCasting()) {
                return bundle.store.getSourceState().remoteSelectedSubtitleTrack.getValue();
            }
            SubtitleTrack subtitleTrack = bundle.store.getSourceState().selectedSubtitleTrack.getValue();
            if (subtitleTrack != null && !subtitleTrack.isForced) {
                return subtitleTrack;
            }
        }
        return null;
    }

    @Override
    public final void setAudioTrack(String trackId) {
        if (!isAttached()) {
            warnNotAttached("setAudioTrack");
            return;
        }
        SourceBundle bundle = this.bundle;
        if (bundle != null) {
            TrackSelectionCallback2 mediaTrackSelector = bundle.mediaTrackSelector;
            if (mediaTrackSelector != null) {
                mediaTrackSelector.selectAudioTrack(trackId);
            }
        }
    }

    @Override
    public final MediaSourceProvider getDrm() {
        SourceBundle bundle = this.bundle;
        if (bundle == null) {
            SourceAttachmentChecks.failNotAttached();
            // not reached, failNotAttached always throws
            throw null;
        }
        return bundle.mediaSourceFactory;
    }

    @Override
    public final <E extends SourceEvent> void listen(KClass<E> eventClass, Function1<? super E, Unit> action) {
        eventEmitter.listen(eventClass, action);
    }

    @Override
    public final AudioQuality getAudioQuality() {
        AudioQuality audioQuality;
        if (isCasting()) {
            warnUnsupportedWhileCasting("Selecting fixed audio qualities is not supported while casting");
            audioQuality = AudioQualityDefaults.DEFAULT_QUALITY;
        } else {
            SourceBundle bundle = this.bundle;
            if (bundle != null) {
                SourceStore2 store = bundle.store;
                if (store != null) {
                    SourceState state = store.getSourceState();
                    if (state != null) {
                        AudioTrackEntry audioTrackEntry = SourceStateKt.selectedAudioTrackEntry(state);
                        if (audioTrackEntry != null) {
                            return audioTrackEntry.quality;
                        }
                    }
                }
            }
            audioQuality = null;
        }
        return audioQuality;
    }

    @Override
    public final AudioTrackIdStorage getEnvironment() {
        SourceBundle bundle = this.bundle;
        if (bundle == null) {
            SourceAttachmentChecks.failNotAttached();
            // not reached, failNotAttached always throws
            throw null;
        }
        return bundle.audioTrackIdStorage;
    }

    public final CueScheduler<MetadataHolder> getMetadataHolder() {
        // Lenient twin of getSegments. Both return the bundle's metadataSchedule, but this one
        // returns null for an unattached source instead of throwing.
        SourceBundle bundle = this.bundle;
        return bundle != null ? bundle.metadataSchedule : null;
    }

    @Override
    public final AudioTrack getAudioTrack() {
        SourceBundle bundle = this.bundle;
        if (bundle != null) {
            if (isCasting()) {
                return bundle.store.getSourceState().remoteSelectedAudioTrack.getValue();
            }
            AudioTrackEntry audioTrackEntry = SourceStateKt.selectedAudioTrackEntry(bundle.store.getSourceState());
            if (audioTrackEntry != null) {
                return audioTrackEntry.track;
            }
        }
        return null;
    }

    @Override
    public final SourceEventListener getAnalytics() {
        SourceBundle bundle = this.bundle;
        if (bundle == null) {
            SourceAttachmentChecks.failNotAttached();
            // not reached, failNotAttached always throws
            throw null;
        }
        return bundle.deficiencyService;
    }

    @Override
    public final double getDuration() {
        SourceBundle bundle = this.bundle;
        Double duration = null;
        SourceStore2 castStore;
        ConfigurableBuffer castState;
        ReadOnlyState<ConnectionState> connectionState;
        ConnectionState connection;
        if (bundle != null && (castStore = bundle.store) != null && (castState = castStore.getPlayerState()) != null
                && (connectionState = castState.connectionState) != null) {
            connection = connectionState.getValue();
        } else {
            connection = null;
        }
        // A connected but inactive source takes the local branch, so it reports its own stored
        // duration rather than the remote one.
        if (connection == ConnectionState.Connected && isActive()) {
            SourceBundle currentBundle = this.bundle;
            if (currentBundle != null) {
                SourceStore2 store = currentBundle.store;
                if (store != null) {
                    SourceState state = store.getSourceState();
                    if (state != null) {
                        ReadOnlyState<Double> castDuration = state.remoteDuration;
                        if (castDuration != null) {
                            duration = castDuration.getValue();
                        }
                    }
                }
            }
        } else {
            SourceBundle currentBundle = this.bundle;
            if (currentBundle != null) {
                SourceStore2 store = currentBundle.store;
                if (store != null) {
                    SourceState state = store.getSourceState();
                    if (state != null) {
                        duration = SourceStateKt.getDuration(state);
                    }
                }
            }
        }
        // An unattached source, or a null duration in either branch, is reported as -1.0.
        return duration != null ? duration.doubleValue() : -1.0;
    }

    /**
     * Emits an IncorrectApiUsage warning naming the action. All four setters call it, so a call on
     * an unattached source is reported as an event rather than thrown.
     */
    public final void warnNotAttached(String action) {
        eventEmitter.emit(new SourceEvent.Warning(SourceWarningCode.IncorrectApiUsage,
                androidx.appcompat.graphics.drawable.a_2.e(new Object[]{action}, 1,
                "Source is not attached, therefore %s has no effect", "format(...)")));
    }

    /**
     * Emits the caller's message as a FeatureContextuallyUnsupported warning. The quality getters
     * call it on every read while casting, so polling them repeats the warning.
     */
    public final void warnUnsupportedWhileCasting(String message) {
        eventEmitter.emit(new SourceEvent.Warning(SourceWarningCode.FeatureContextuallyUnsupported, message));
    }

    @Override
    public final boolean isLive() {
        SourceBundle bundle = this.bundle;
        if (bundle != null) {
            SourceStore2 store = bundle.store;
            if (store != null) {
                SourceState state = store.getSourceState();
                if (state != null) {
                    ReadOnlyState<WindowInformation> windowInformation = state.windowInformation;
                    if (windowInformation != null) {
                        WindowInformation value = windowInformation.getValue();
                        if (value != null) {
                            return value instanceof LiveWindowInformation;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reads the player-level connection state through the bundle's store, so an unattached source
     * is never casting.
     */
    public final boolean isCasting() {
        SourceBundle bundle = this.bundle;
        if (bundle != null) {
            SourceStore2 store = bundle.store;
            if (store != null) {
                ConfigurableBuffer castState = store.getPlayerState();
                if (castState != null) {
                    ReadOnlyState<ConnectionState> connectionState = castState.connectionState;
                    if (connectionState != null) {
                        ConnectionState value = connectionState.getValue();
                        // Delegates to ConnectionStateKt.isConnectedOrDisconnecting, so casting can be true in
                        // states other than Connected.
                        if (value != null && ConnectionStateKt.isConnectedOrDisconnecting(value)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isActive() {
        SourceBundle bundle = this.bundle;
        SourceStore2 store;
        PlaybackStateHolder playbackState;
        ReadOnlyState<String> sourceId;
        String activeSourceId;
        if (bundle != null && (store = bundle.store) != null && (playbackState = store.getPlaybackState()) != null
                && (sourceId = playbackState.activeSourceId) != null) {
            activeSourceId = sourceId.getValue();
        } else {
            activeSourceId = null;
        }
        return Intrinsics.areEqual(activeSourceId, id);
    }

    @Override
    public final <E extends SourceEvent> void onAll(Function1<? super E, Unit> action) {
        eventEmitter.onAll(action);
    }

    @Override
    public final List<SubtitleTrack> getSubtitleTracks() {
        List tracks;
        if (isCasting()) {
            SourceBundle bundle = this.bundle;
            if (bundle != null) {
                SourceStore2 store = bundle.store;
                if (store != null) {
                    SourceState state = store.getSourceState();
                    if (state != null) {
                        ReadOnlyState<List<SubtitleTrack>> castSubtitleTracks = state.remoteSubtitleTracks;
                        if (castSubtitleTracks != null) {
                            tracks = castSubtitleTracks.getValue();
                            if (tracks != null) {
                                return tracks;
                            }
                        }
                    }
                }
            }
            tracks = EmptyList.INSTANCE;
        } else {
            SourceBundle bundle = this.bundle;
            if (bundle != null) {
                SourceStore2 store = bundle.store;
                if (store != null) {
                    SourceState state = store.getSourceState();
                    if (state != null) {
                        Iterable allTracks = SourceStateKt.selectedSubtitleTracks(state);
                        ArrayList visibleTracks = new ArrayList<>();
                        // forced subtitle tracks are not exposed
                        for (Object track : allTracks) {
                            if (!((SubtitleTrack) track).isForced) {
                                visibleTracks.add(track);
                            }
                        }
                        return visibleTracks;
                    }
                }
            }
            tracks = EmptyList.INSTANCE;
        }
        return tracks;
    }

    @Override
    public final LoadingState getLoadingState() {
        SourceBundle bundle = this.bundle;
        LoadingState loadingState;
        if (bundle != null) {
            SourceStore2 store = bundle.store;
            if (store != null) {
                SourceState state = store.getSourceState();
                if (state != null) {
                    ReadOnlyState<LoadingState> stateValue = state.loadingState;
                    if (stateValue != null) {
                        loadingState = stateValue.getValue();
                        if (loadingState != null) {
                            return loadingState;
                        }
                    }
                }
            }
        }
        loadingState = LoadingState.Unloaded;
        return loadingState;
    }

    @Override
    public final BufferLevel getBufferLevel(BufferType type, MediaType mediaType) {
        SourceBundle bundle = this.bundle;
        BufferLevel level;
        if (bundle != null) {
            BufferLevelProvider bufferService = bundle.bufferLevelProvider;
            if (bufferService != null) {
                level = bufferService.getBufferLevel(type, mediaType);
                if (level != null) {
                    return level;
                }
            }
        }
        level = new BufferLevel(-1.0, -1.0, mediaType, type);
        return level;
    }

    @Override
    public final <E extends SourceEvent> void onAny(EventListener<? super E> eventListener) {
        EventEmitter.DefaultImpls.onAny(this, eventListener);
    }

    @Override
    public final InternalEventEmitter getEventEmitter() {
        return eventEmitter;
    }

    @Override
    public final EventListener2 getQualitySelector() {
        return (EventListener2) eventEmitter;
    }

    /**
     * Same registration as the emitter's on, but takes a Kotlin class and a lambda.
     */
    public final <E extends SourceEvent> void subscribe(KClass<E> eventClass, Function1<? super E, Unit> action) {
        eventEmitter.on(eventClass, action);
    }

    @Override
    public final void setSubtitleTrack(String trackId) {
        if (!isAttached()) {
            warnNotAttached("setSubtitleTrack");
            return;
        }
        SourceBundle bundle = this.bundle;
        if (bundle != null) {
            TrackSelectionCallback2 mediaTrackSelector = bundle.mediaTrackSelector;
            if (mediaTrackSelector != null) {
                mediaTrackSelector.selectSubtitleTrack(trackId);
            }
        }
    }

    @Override
    public final SessionDrmManagerProvider getDrmSessionManagerProvider() {
        SourceBundle bundle = this.bundle;
        if (bundle == null) {
            SourceAttachmentChecks.failNotAttached();
            // not reached, failNotAttached always throws
            throw null;
        }
        return bundle.drmSessionManagerProvider;
    }

    @Override
    public final CueScheduler<MetadataHolder> getSegments() {
        SourceBundle bundle = this.bundle;
        if (bundle == null) {
            SourceAttachmentChecks.failNotAttached();
            // not reached, failNotAttached always throws
            throw null;
        }
        return bundle.metadataSchedule;
    }

    @Override
    public final SourceConfig getConfig() {
        return config;
    }

    @Override
    public final void setListener(SourceBundle sourceBundle) {
        bundle = sourceBundle;
    }

    @Override
    public final void release() {
        bundle = null;
    }

    @Override
    public final void addPlugin(Plugin plugin) {
        extensionPoint.addPlugin(plugin);
    }

    @Override
    public final <T extends Plugin> T getPlugin(KClass<T> pluginClass) {
        return extensionPoint.getPlugin(pluginClass);
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final boolean isAttached() {
        return bundle != null;
    }
}
