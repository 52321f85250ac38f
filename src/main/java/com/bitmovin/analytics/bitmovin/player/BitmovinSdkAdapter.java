package com.bitmovin.analytics.bitmovin.player;

import android.util.Log;

import app.bitmovin.events.AdBreakFinishedHandler;
import app.bitmovin.events.AdBreakFinishedHandler2;
import app.bitmovin.events.AdBreakStartedHandler;
import app.bitmovin.events.AdBreakStartedHandler2;
import app.bitmovin.events.AudioChangedHandler;
import app.bitmovin.events.AudioChangedHandler2;
import app.bitmovin.events.AudioQualityBinding;
import app.bitmovin.events.AudioQualityChangedHandler;
import app.bitmovin.events.AudioQualityChangedHandler2;
import app.bitmovin.events.DownloadFinishedHandler;
import app.bitmovin.events.DownloadFinishedHandler2;
import app.bitmovin.events.DroppedVideoFramesHandler;
import app.bitmovin.events.DroppedVideoFramesHandler2;
import app.bitmovin.events.PausedAltBinding;
import app.bitmovin.events.PausedBinding;
import app.bitmovin.events.PlayAltBinding;
import app.bitmovin.events.PlayBinding;
import app.bitmovin.events.PlaybackFinishedBinding;
import app.bitmovin.events.PlaybackFinishedHandler;
import app.bitmovin.events.PlayerDestroyHandler;
import app.bitmovin.events.PlayerDestroyHandler2;
import app.bitmovin.events.PlayerErrorHandler;
import app.bitmovin.events.PlayerErrorHandler2;
import app.bitmovin.events.PlayingAltBinding;
import app.bitmovin.events.PlayingBinding;
import app.bitmovin.events.PlaylistTransitionBinding;
import app.bitmovin.events.PlaylistTransitionHandler;
import app.bitmovin.events.SeekAltBinding;
import app.bitmovin.events.SeekBinding;
import app.bitmovin.events.SeekedAltBinding;
import app.bitmovin.events.SeekedBinding;
import app.bitmovin.events.SourceErrorHandler;
import app.bitmovin.events.SourceErrorHandler2;
import app.bitmovin.events.SourceLoadedHandler;
import app.bitmovin.events.SourceLoadedHandler2;
import app.bitmovin.events.SourceUnloadedAltBinding;
import app.bitmovin.events.SourceUnloadedBinding;
import app.bitmovin.events.StallEndedAltBinding;
import app.bitmovin.events.StallEndedBinding;
import app.bitmovin.events.StallStartedAltBinding;
import app.bitmovin.events.StallStartedBinding;
import app.bitmovin.events.SubtitleChangedHandler;
import app.bitmovin.events.SubtitleChangedHandler2;
import app.bitmovin.events.TimeChangedBinding;
import app.bitmovin.events.TimeChangedHandler;
import app.bitmovin.events.VideoQualityBinding;
import app.bitmovin.events.VideoQualityChangedHandler;
import app.bitmovin.events.VideoQualityChangedHandler2;

import com.bitmovin.analytics.BitmovinAnalytics;
import com.bitmovin.analytics.adapters.PlayerAdapter;
import com.bitmovin.analytics.ads.AdAnalytics;
import com.bitmovin.analytics.api.AnalyticsConfig;
import com.bitmovin.analytics.api.CustomData;
import com.bitmovin.analytics.api.DefaultMetadata;
import com.bitmovin.analytics.api.SourceMetadata;
import com.bitmovin.analytics.data.EventData;
import com.bitmovin.analytics.data.ImpressionIdProvider;
import com.bitmovin.analytics.data.MetadataProvider;
import com.bitmovin.analytics.data.PlayerInfo;
import com.bitmovin.analytics.stateMachines.PlayerStateMachine;
import com.bitmovin.analytics.stateMachines.PlayerStates;
import com.bitmovin.analytics.utils.ApiV3Utils;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.source.Source;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

/**
 * Follows one player's events through bound references to its handlers and turns them into
 * state changes of the collector's state machine, whose samples it fills.
 */
public final class BitmovinSdkAdapter implements PlayerAdapter {
    /**
     * Player tech and player name sent with every sample.
     */
    public static final PlayerInfo o = new PlayerInfo("Android:Exoplayer", "player");

    public final Player player;
    public final AnalyticsConfig config;
    public final String domain;
    public final MetadataProvider metadataProvider;
    public final ImpressionIdProvider impressionIdProvider;
    public final PlayerStateMachine stateMachine;
    /**
     * Read by g for each sample; either quality may still be null.
     */
    public final PlaybackQualityProvider h = new PlaybackQualityProvider();
    public final BitmovinSdkAdAdapter adAdapter;
    /** True until the source has loaded. */
    public boolean k = true;
    /**
     * The second binding of each pair, kept for release.
     */
    private final List<Function1> removers = new ArrayList<>();
    /**
     * Counts the samples of the current impression; u resets it to 0.
     */
    private int sequenceNumber;
    /**
     * Dropped frames since the last sample; g sends the count and zeroes it.
     */
    private int droppedFrames;
    /**
     * Set only through state-machine callbacks and sent in every later sample until changed.
     */
    private String audioLanguage;
    private String subtitleLanguage;

    public BitmovinSdkAdapter(Player player, AnalyticsConfig config, String domain, MetadataProvider metadataProvider,
                              ImpressionIdProvider impressionIdProvider, BitmovinAnalytics analytics) {
        this.player = player;
        this.config = config;
        this.domain = domain;
        this.metadataProvider = metadataProvider;
        this.impressionIdProvider = impressionIdProvider;
        // The state machine and the ad adapter exist before any subscription, because the static
        // handlers below use them.
        this.stateMachine = new PlayerStateMachine(analytics, this);
        this.adAdapter = new BitmovinSdkAdAdapter(player);
        adAdapter.listeners.add(new AdAnalytics(analytics));
        listen(SourceEvent.Loaded.class, new SourceLoadedHandler(this), new SourceLoadedHandler2(this));
        listen(SourceEvent.Unloaded.class, new SourceUnloadedBinding(this), new SourceUnloadedAltBinding(this));
        listen(SourceEvent.Error.class, new SourceErrorHandler(this), new SourceErrorHandler2(this));
        listen(SourceEvent.AudioChanged.class, new AudioChangedHandler(this), new AudioChangedHandler2(this));
        listen(SourceEvent.SubtitleChanged.class, new SubtitleChangedHandler(this), new SubtitleChangedHandler2(this));
        listen(SourceEvent.DownloadFinished.class, new DownloadFinishedHandler(this), new DownloadFinishedHandler2(this));
        listen(PlayerEvent.Play.class, new PlayBinding(this), new PlayAltBinding(this));
        listen(PlayerEvent.Playing.class, new PlayingBinding(this), new PlayingAltBinding(this));
        listen(PlayerEvent.Paused.class, new PausedBinding(this), new PausedAltBinding(this));
        listen(PlayerEvent.TimeChanged.class, new TimeChangedBinding(this), new TimeChangedHandler(this));
        listen(PlayerEvent.Seek.class, new SeekBinding(this), new SeekAltBinding(this));
        listen(PlayerEvent.Seeked.class, new SeekedBinding(this), new SeekedAltBinding(this));
        listen(PlayerEvent.StallStarted.class, new StallStartedBinding(this), new StallStartedAltBinding(this));
        listen(PlayerEvent.StallEnded.class, new StallEndedBinding(this), new StallEndedAltBinding(this));
        listen(PlayerEvent.PlaybackFinished.class, new PlaybackFinishedBinding(this), new PlaybackFinishedHandler(this));
        listen(PlayerEvent.PlaylistTransition.class, new PlaylistTransitionBinding(this), new PlaylistTransitionHandler(this));
        listen(PlayerEvent.Error.class, new PlayerErrorHandler(this), new PlayerErrorHandler2(this));
        listen(PlayerEvent.Destroy.class, new PlayerDestroyHandler(this), new PlayerDestroyHandler2(this));
        listen(PlayerEvent.DroppedVideoFrames.class, new DroppedVideoFramesHandler(this), new DroppedVideoFramesHandler2(this));
        listen(PlayerEvent.AdBreakStarted.class, new AdBreakStartedHandler(this), new AdBreakStartedHandler2(this));
        listen(PlayerEvent.AdBreakFinished.class, new AdBreakFinishedHandler(this), new AdBreakFinishedHandler2(this));
        listen(PlayerEvent.VideoPlaybackQualityChanged.class, new VideoQualityChangedHandler(this), new VideoQualityChangedHandler2(this));
        listen(PlayerEvent.AudioPlaybackQualityChanged.class, new AudioQualityChangedHandler(this), new AudioQualityChangedHandler2(this));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void listen(Class<? extends Event> eventClass, Function1 on, Function1 off) {
        player.on((kotlin.reflect.KClass) JvmClassMappingKt.getKotlinClass(eventClass), on);
        removers.add(off);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void release() {
        // Drops the kept bindings, then releases the ad adapter's own subscriptions and listeners.
        for (Function1 off : removers) {
            player.off(off);
        }
        removers.clear();
        adAdapter.release();
    }

    @Override
    public SourceMetadata f() {
        // Null when the player has no source, or when no metadata was stored for that source.
        Source source = player.getSource();
        return source != null ? metadataProvider.a.get(source) : null;
    }

    @Override
    public DefaultMetadata c() {
        // Null until default metadata has been set.
        return metadataProvider.b.get();
    }

    @Override
    public EventData g(SourceMetadata sourceMetadata) {
        EventData eventData = new EventData(impressionIdProvider.a(), config.licenseKey, domain, o);
        // Post-increment: numbering starts at 0 and rises by one per sample, so the third sample
        // of an impression carries 2.
        eventData.setSequenceNumber(sequenceNumber++);
        DefaultMetadata defaultMetadata = c();
        CustomData customData = ApiV3Utils.a.a(sourceMetadata != null ? sourceMetadata.u0 : null, defaultMetadata != null ? defaultMetadata.A : null);
        if (sourceMetadata != null) {
            eventData.videoId = sourceMetadata.videoId;
            eventData.videoTitle = sourceMetadata.title;
            eventData.path = sourceMetadata.path;
            eventData.cdnProvider = sourceMetadata.A;
        }
        // The source's CDN provider wins; the default fills in only when the source gives none.
        if (eventData.cdnProvider == null && defaultMetadata != null) {
            eventData.cdnProvider = defaultMetadata.f;
        }
        if (defaultMetadata != null) {
            eventData.customUserId = defaultMetadata.customUserId;
        }
        if (customData != null) {
            eventData.customData1 = customData.customData1;
            eventData.customData2 = customData.customData2;
            eventData.customData3 = customData.customData3;
            eventData.customData4 = customData.customData4;
            eventData.customData5 = customData.customData5;
            eventData.experimentName = customData.experimentName;
        }
        // The source's own isLive wins when set; otherwise the player decides.
        eventData.isLive = sourceMetadata != null && sourceMetadata.isLive != null ? sourceMetadata.isLive : player.isLive();
        // Seconds to truncated milliseconds: 90.5 s gives 90500.
        eventData.videoDuration = (long) (player.getDuration() * 1000);
        // Quality fields stay 0 until a quality has been recorded.
        if (h.b != null) {
            eventData.videoBitrate = h.b.bitrate;
            eventData.videoPlaybackWidth = h.b.width;
            eventData.videoPlaybackHeight = h.b.height;
        }
        if (h.c != null) {
            eventData.audioBitrate = h.c.bitrate;
        }
        eventData.audioLanguage = audioLanguage;
        eventData.subtitleLanguage = subtitleLanguage;
        // Dropped frames are counted per sample: sent here, then zeroed so the next sample counts
        // afresh.
        eventData.droppedFrames = droppedFrames;
        droppedFrames = 0;
        return eventData;
    }

    @Override
    public long getPosition() {
        // Player time in seconds as truncated milliseconds: 3.9996 s gives 3999.
        return (long) (player.getCurrentTime() * 1000);
    }

    public static void k(BitmovinSdkAdapter adapter, PlayerEvent.Error error) {
        // Code and message go on as the player gave them, together with the current position.
        adapter.stateMachine.error(adapter.getPosition(), error.code.getValue(), error.message);
    }

    public static void l(BitmovinSdkAdapter adapter) {
        adapter.stateMachine.transition(PlayerStates.PAUSE, adapter.getPosition(), null);
    }

    public static void m(BitmovinSdkAdapter adapter) {
        adapter.stateMachine.transition(PlayerStates.AD, adapter.getPosition(), null);
    }

    public static void n(BitmovinSdkAdapter adapter, PlayerEvent.AudioPlaybackQualityChanged changed) {
        adapter.stateMachine.sampleAndContinue(adapter.getPosition(), new AudioQualityBinding(adapter, changed));
    }

    public static void o(BitmovinSdkAdapter adapter) {
        // The transition to READY comes before release, so it is recorded while the adapter still
        // holds its bindings.
        adapter.stateMachine.transition(PlayerStates.READY, adapter.getPosition(), null);
        adapter.release();
    }

    public static void p(BitmovinSdkAdapter adapter, PlayerEvent.DroppedVideoFrames dropped) {
        // Adds up between samples: events of 3 and then 2 frames give 5 in the next sample.
        adapter.droppedFrames += dropped.droppedFrames;
    }

    public static void q(BitmovinSdkAdapter adapter, PlayerEvent.Paused paused) {
        // Uses the time carried by the pause event, not the player's current time.
        adapter.stateMachine.transition(PlayerStates.PAUSE, (long) (paused.time * 1000), null);
    }

    public static void r(BitmovinSdkAdapter adapter) {
        // Startup begins only from READY; in any other state this does nothing.
        if (adapter.stateMachine.getState() == PlayerStates.READY) {
            adapter.stateMachine.transition(PlayerStates.STARTUP, adapter.getPosition(), null);
        }
    }

    public static void s(BitmovinSdkAdapter adapter) {
        adapter.stateMachine.transition(PlayerStates.PAUSE, adapter.getPosition(), null);
    }

    public static void t(BitmovinSdkAdapter adapter) {
        adapter.stateMachine.transition(PlayerStates.PLAYING, adapter.getPosition(), null);
    }

    public static void u(BitmovinSdkAdapter adapter, PlayerEvent.PlaylistTransition transition) {
        // A new impression. The id is reset in the transition's callback rather than beforehand,
        // the sequence restarts at 0, and k marks the source as not loaded.
        adapter.stateMachine.transition(PlayerStates.READY, adapter.getPosition(), () -> {
            adapter.impressionIdProvider.reset();
            return kotlin.Unit.INSTANCE;
        });
        adapter.sequenceNumber = 0;
        adapter.k = true;
    }

    public static void v(BitmovinSdkAdapter adapter) {
        adapter.stateMachine.transition(PlayerStates.SEEKING, adapter.getPosition(), null);
    }

    public static void w(BitmovinSdkAdapter adapter) {
        // PLAYING or PAUSE, depending on whether the player is playing at this moment.
        adapter.stateMachine.transition(adapter.player.isPlaying() ? PlayerStates.PLAYING : PlayerStates.PAUSE, adapter.getPosition(), null);
    }

    public static void x(BitmovinSdkAdapter adapter) {
        // Same rule as w.
        adapter.stateMachine.transition(adapter.player.isPlaying() ? PlayerStates.PLAYING : PlayerStates.PAUSE, adapter.getPosition(), null);
    }

    public static void y(BitmovinSdkAdapter adapter) {
        adapter.stateMachine.transition(PlayerStates.BUFFERING, adapter.getPosition(), null);
    }

    public static void z(BitmovinSdkAdapter adapter) {
        // Heartbeats only after the source has loaded and while in PLAYING; any other state
        // ignores the call.
        if (!adapter.k && adapter.stateMachine.getState() == PlayerStates.PLAYING) {
            adapter.stateMachine.heartbeat(adapter.getPosition());
        }
    }

    public static void A(BitmovinSdkAdapter adapter, PlayerEvent.VideoPlaybackQualityChanged changed) {
        adapter.stateMachine.sampleAndContinue(adapter.getPosition(), new VideoQualityBinding(adapter, changed));
    }

    public static void B(BitmovinSdkAdapter adapter, SourceEvent.Error error) {
        adapter.stateMachine.error(adapter.getPosition(), error.code.getValue(), error.message);
    }

    public static void C(BitmovinSdkAdapter adapter) {
        // The track is read when the handler runs. The language, null without a track, is set in
        // the callback handed to the state machine.
        AudioTrack audio = adapter.player.getAudio();
        adapter.stateMachine.sampleAndContinue(adapter.getPosition(), () -> {
            adapter.audioLanguage = audio != null ? audio.language : null;
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void D(BitmovinSdkAdapter adapter, SourceEvent.DownloadFinished downloadFinished) {
        // Logs only failed downloads of a known request type; the state never changes here.
        if (!downloadFinished.isSuccess && downloadFinished.downloadType != HttpRequestType.Unknown) {
            Log.d("BitmovinPlayerAdapter", "Download failed with status " + downloadFinished.httpStatus + ": " + downloadFinished.url);
        }
    }

    public static void E(BitmovinSdkAdapter adapter) {
        // Back to READY, and k marks the source as not loaded until the next load.
        adapter.stateMachine.transition(PlayerStates.READY, adapter.getPosition(), null);
        adapter.k = true;
    }

    public static void F(BitmovinSdkAdapter adapter, SourceEvent.SubtitleChanged changed) {
        adapter.stateMachine.sampleAndContinue(adapter.getPosition(), () -> {
            // A null target subtitle clears the language.
            adapter.subtitleLanguage = changed.targetSubtitle != null ? changed.targetSubtitle.language : null;
            return kotlin.Unit.INSTANCE;
        });
    }
}
