/*
 * Wraps a player built with ExoPlayer.Builder behind the PlayerEngine interface and sends most
 * calls through runOnAppThread, so they execute on the player's application looper while the
 * caller waits for the value. The constructor hands the injected track selector, load control,
 * bandwidth meter and analytics collector to the builder. It gives the renderers factory a
 * metadata callback and a runner for registered callbacks, then pushes default playback and seek
 * parameters, the store's volume and a paused state. Listener and callback sets are immutable and
 * are swapped for a new set on each add or remove. The released flag turns later listener changes
 * into no-ops.
 */
package com.bitmovin.player.core.playback2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bitmovin.media3.common.AudioAttributes;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.exoplayer.DefaultRenderersFactory;
import com.bitmovin.media3.exoplayer.ExoPlayer;
import com.bitmovin.media3.exoplayer.RendererCapabilities;
import com.bitmovin.media3.exoplayer.SeekParameters;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelectionArray;
import com.bitmovin.media3.exoplayer.video.VideoFrameMetadataListener;
import com.bitmovin.player.api.DeviceDescription;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.analytics2.ReadingPeriodAnalyticsCollector;
import com.bitmovin.player.core.datasource.ConfigurableBandwidthMeter;
import com.bitmovin.player.core.metadata2.MetadataListener;
import com.bitmovin.player.core.renderer.CustomRenderersFactory;
import com.bitmovin.player.core.sourceactions.BaseStore;
import com.bitmovin.player.core.source3.HandlerClockFactory;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;

import builders.BuildersKt;

import cleanup.ReleaseAction;

import collections.CollectionUtilsKt;
import kotlin.collections.EmptySet;
import collections.IntIterator;
import kotlin.collections.SetsKt;

import coroutines.CoroutineDispatcherSource;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineScopes;

import dispatchers.HandlerDispatcher;
import dispatchers.HandlerDispatchers;

import kotlin.jvm.functions.Function3;
import functions.PreparedCallback;

import app.core.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import lambda.KotlinLambda;

import ranges.IntProgressionIterator;
import ranges.IntRange;
import ranges.RangesKt;

import runtime.KotlinUnit;
import kotlin.Lazy;

import suppliers.AnalyticsCollectorSupplier;
import suppliers.BandwidthMeterSupplier;
import suppliers.LoadControlSupplier;
import suppliers.TrackSelectorSupplier;

/**
 * Getters that return primitives or objects unbox or cast the value that runOnAppThread returns,
 * because the callbacks all return Object.
 */
public final class DefaultExoPlayer implements PlayerEngine {
    public final ReadingPeriodAnalyticsCollector analyticsCollector;
    public final List<DeviceDescription> devices;
    public final HandlerClockFactory appThreadHelper;
    public final CoroutineScope scope;
    /**
     * Read through getValue() inside runOnAppThread; its provider reads exoPlayer's application
     * looper, so it must not be evaluated before exoPlayer is assigned near the end of the
     * constructor.
     */
    public final Lazy appThreadDispatcher;
    public final com.bitmovin.media3.exoplayer.a_2 exoPlayer;
    /**
     * The same instance passed to the constructor; the builder receives it wrapped in a
     * LoadControlSupplier.
     */
    public GatedLoadControl loadControl;
    /**
     * setVideoSurface and setVideoSurfaceHolder each set their own field and null the other, so at
     * most one video output is remembered at a time.
     */
    public Surface surface;
    public SurfaceHolder surfaceHolder;
    /**
     * These four sets are never mutated in place: plus and minus return a new set that replaces
     * the field, so a loop already iterating the old set is unaffected by a concurrent add or
     * remove.
     */
    public Set<? extends AnalyticsListener> analyticsListeners;
    public Set<? extends MetadataListener> metadataCallbacks;
    public Set<? extends Player.Listener> playerListeners;
    public Set<? extends PreparedCallback<KotlinUnit>> pendingCallbacks;
    /**
     * Set to true by release; afterwards the listener and metadata-callback add/remove methods and
     * setVideoFrameMetadataListener return without doing anything, while addCallback and
     * removeCallback still take effect.
     */
    public boolean released;

    public DefaultExoPlayer(Context context, BaseStore store, ScopeProvider scopeProvider, PlayerTrackSelector trackSelector, GatedLoadControl loadControl,
            ReadingPeriodAnalyticsCollector analyticsCollector, ConfigurableBandwidthMeter bandwidthMeter, ExoPlayerConfig exoPlayerConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(trackSelector, "trackSelector");
        Intrinsics.checkNotNullParameter(loadControl, "loadControl");
        Intrinsics.checkNotNullParameter(analyticsCollector, "analyticsCollector");
        Intrinsics.checkNotNullParameter(bandwidthMeter, "bandwidthMeter");
        Intrinsics.checkNotNullParameter(exoPlayerConfig, "exoPlayerConfig");

        this.loadControl = loadControl;
        this.analyticsCollector = analyticsCollector;
        // Handed to the renderers factory so that it can read the config's TTML region workaround
        // flag when it needs it.
        GetPlayerConfigAction getPlayerConfigAction = new GetPlayerConfigAction(exoPlayerConfig);
        this.devices = exoPlayerConfig.devicesThatRequireSurfaceWorkaround;
        this.appThreadHelper = new HandlerClockFactory();
        // Hosts the coroutines that deliver decoded metadata; release cancels it.
        this.scope = scopeProvider.createMainScope(null);

        // Dispatcher bound to the looper of the ExoPlayer application thread
        final class AppThreadDispatcherProvider extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                final DefaultExoPlayer player = DefaultExoPlayer.this;
                HandlerClockFactory clockFactory = player.appThreadHelper;
                // The looper is read from the wrapped player at the moment the dispatcher is first
                // needed, not when this class is defined.
                Looper applicationLooper = player.exoPlayer.s;
                Intrinsics.checkNotNullExpressionValue(applicationLooper, "getApplicationLooper(...)");
                Objects.requireNonNull(clockFactory);
                Handler handler = new Handler(applicationLooper);
                int dispatcherState = HandlerDispatchers.initState;
                return new HandlerDispatcher(handler, "ExoPlayer app thread dispatcher", false);
            }

            AppThreadDispatcherProvider() {
                super(0);
            }
        }
        this.appThreadDispatcher = (Lazy) com.google.gson.internal.b_2.b(new AppThreadDispatcherProvider());

        // One shared empty set is safe for all four fields because none of them is ever modified
        // in place.
        Set initialSet = EmptySet.INSTANCE;
        this.analyticsListeners = initialSet;
        this.metadataCallbacks = initialSet;
        this.playerListeners = initialSet;
        this.pendingCallbacks = initialSet;

        // The renderers factory calls this with decoded metadata, an event time and a window
        // index; the event time and window index arrive boxed and are unboxed as double and int.
        final class MetadataCallback extends KotlinLambda implements gm.q_2 {
            @Override
            public final Object invoke(Object metadataObj, Object eventTimeObj, Object windowIndexObj) {
                Metadata metadata = (Metadata) metadataObj;
                double eventTime = ((Number) eventTimeObj).doubleValue();
                int windowIndex = ((Number) windowIndexObj).intValue();

                Intrinsics.checkNotNullParameter(metadata, "metadata");
                final ReadingPeriodAnalyticsCollector analyticsCollector = DefaultExoPlayer.this.analyticsCollector;
                // Looks up the media period the analytics collector tracks for this window; if
                // there is none, or the timeline or period lookup yields null, periodIndex stays
                // null and is still passed on.
                MediaSource.MediaPeriodId mediaPeriodId = analyticsCollector.t(windowIndex);
                Integer periodIndex = null;
                if (mediaPeriodId != null) {
                    Timeline timeline = DefaultExoPlayer.this.exoPlayer.g();
                    if (timeline != null) {
                        Timeline.Period period = timeline.i(mediaPeriodId.a, new Timeline.Period());
                        if (period != null) {
                            periodIndex = period.A;
                        }
                    }
                }
                final DefaultExoPlayer player = DefaultExoPlayer.this;
                // Delivery runs in a coroutine on the main scope rather than on the calling
                // thread, and once release has cancelled that scope no further deliveries start.
                BuildersKt.launch(player.scope, null, 0, new MetadataDispatchCoroutine(player, metadata, eventTime, periodIndex, null), 3);
                return KotlinUnit.INSTANCE;
            }

            MetadataCallback() {
                super(3);
            }
        }
        Function3 metadataCallback = new MetadataCallback();

        // The renderers factory triggers this runner; on each run it reads the current
        // pendingCallbacks field, so callbacks added or removed after construction are respected,
        // and it invokes them in the set's iteration order.
        final class PendingCallbacksRunner extends KotlinLambda implements PreparedCallback, gm.a_2 {
            @Override
            public final Object invoke() {
                final DefaultExoPlayer player = DefaultExoPlayer.this;
                Iterator<? extends PreparedCallback<KotlinUnit>> iterator = player.pendingCallbacks.iterator();
                while (iterator.hasNext()) {
                    iterator.next().invoke();
                }
                return KotlinUnit.INSTANCE;
            }

            PendingCallbacksRunner() {
                super(0);
            }
        }
        PendingCallbacksRunner pendingCallbacksRunner = new PendingCallbacksRunner();

        Intrinsics.checkNotNullParameter(devices, "devicesThatRequireSurfaceWorkaround");

        // The factory receives the metadata callback, the pending-callbacks runner, the TTML flag
        // provider and the list of devices that need the surface workaround.
        DefaultRenderersFactory renderersFactory = new CustomRenderersFactory(context, (gm.q_2) metadataCallback, pendingCallbacksRunner, getPlayerConfigAction, devices);
        if (exoPlayerConfig.preferSoftwareDecoding) {
            // When the config prefers software decoding, a PrioritizedMediaCodecSelector is
            // installed on the factory before the builder is created from it.
            renderersFactory.d = new PrioritizedMediaCodecSelector();
        }

        ExoPlayer.Builder builder = new ExoPlayer.Builder(context, renderersFactory);
        // Each builder assignment is preceded by this assertion on builder.v, which is set to true
        // just before the player is built, so every builder setting has to come before that step.
        Assertions.e(!builder.v);
        // The track selector, load control, bandwidth meter and analytics collector are each
        // wrapped in a supplier type before being assigned to the builder.
        builder.e = new TrackSelectorSupplier(trackSelector);

        GatedLoadControl finalLoadControl = this.loadControl;
        Assertions.e(!builder.v);
        Objects.requireNonNull(finalLoadControl);
        builder.f = new LoadControlSupplier(finalLoadControl);

        Assertions.e(!builder.v);
        builder.g = new BandwidthMeterSupplier(bandwidthMeter);
        Assertions.e(!builder.v);
        builder.n = false;
        Assertions.e(!builder.v);
        builder.h = new AnalyticsCollectorSupplier(analyticsCollector);

        AudioAttributes audioAttributes = AudioAttributes.v0;
        // Audio focus handling and the reaction to audio becoming noisy both come straight from
        // the config, together with a fixed set of audio attributes.
        boolean shouldHandleAudioFocus = exoPlayerConfig.shouldHandleAudioFocus;
        Assertions.e(!builder.v);
        Objects.requireNonNull(audioAttributes);
        builder.j = audioAttributes;
        builder.k = shouldHandleAudioFocus;
        boolean shouldHandleWhenAudioBecomingNoisy = exoPlayerConfig.shouldHandleWhenAudioBecomingNoisy;
        Assertions.e(!builder.v);
        builder.l = shouldHandleWhenAudioBecomingNoisy;

        Assertions.e(!builder.v);
        builder.v = true;
        // Only from this point on can runOnAppThread and the lazy dispatcher read the application
        // looper.
        this.exoPlayer = new com.bitmovin.media3.exoplayer.a_2(builder);

        for (AnalyticsListener listener : this.analyticsListeners) {
            this.exoPlayer.i0(listener);
        }
        for (Player.Listener listener : this.playerListeners) {
            this.exoPlayer.e(listener);
        }
        // Re-apply a previously set video output, if any
        if (this.surface != null) {
            final class SetSurfaceAction extends KotlinLambda implements PreparedCallback {
                @Override
                public final Object invoke() {
                    final DefaultExoPlayer player = DefaultExoPlayer.this;
                    player.exoPlayer.K0(player.surface);
                    return KotlinUnit.INSTANCE;
                }

                SetSurfaceAction() {
                    super(0);
                }
            }
            runOnAppThread(new SetSurfaceAction());
        } else if (this.surfaceHolder != null) {
            final class SetSurfaceHolderAction extends KotlinLambda implements PreparedCallback {
                @Override
                public final Object invoke() {
                    final DefaultExoPlayer player = DefaultExoPlayer.this;
                    player.exoPlayer.L0(player.surfaceHolder);
                    return KotlinUnit.INSTANCE;
                }

                SetSurfaceHolderAction() {
                    super(0);
                }
            }
            runOnAppThread(new SetSurfaceHolderAction());
        }
        PlaybackParameters DEFAULT = PlaybackParameters.f0;
        Intrinsics.checkNotNullExpressionValue(DEFAULT, "DEFAULT");
        // Initial state is pushed in a fixed order: default playback parameters, volume, a paused
        // state, then default seek parameters, each through runOnAppThread.
        runOnAppThread(new SetPlaybackParametersAction(this, DEFAULT));
        // Muted maps to 0; otherwise the store's value is divided by 100, so 80 becomes 0.8, and
        // setVolume clamps the result, so 150 becomes 1.0 and -5 becomes 0.
        this.setVolume(store.getPlayerState().localVolume.getValue().muted ? 0.0F : store.getPlayerState().localVolume.getValue().value / 100.0F);
        this.setPlayWhenReady(false);
        SeekParameters DEFAULT2 = SeekParameters.g;
        Intrinsics.checkNotNullExpressionValue(DEFAULT2, "DEFAULT");
        runOnAppThread(new SetSeekParametersAction(this, DEFAULT2));
    }

    @Override
    public final Looper getPlaybackLooper() {
        // Read directly on the calling thread without hopping to the application thread.
        Looper playbackLooper = this.exoPlayer.k.y0;
        Intrinsics.checkNotNullExpressionValue(playbackLooper, "getPlaybackLooper(...)");
        return playbackLooper;
    }

    // Runs the block on the ExoPlayer application thread and blocks until it returns its result.
    public final <T> T runOnAppThread(PreparedCallback<? extends T> preparedCallback) {
        // On the application thread itself the block runs in place: blocking that thread until
        // it ran the block would never end.
        if (Looper.myLooper() == this.exoPlayer.s) {
            return preparedCallback.invoke();
        }
        // Otherwise the block is wrapped in RunOnAppThreadAction and run in the context of the
        // lazy Handler dispatcher for the application looper; the returned Object is cast to T
        // unchecked.
        return (T) BuildersKt.withContext(((CoroutineDispatcherSource) this.appThreadDispatcher.getValue()).getCoroutineContext(), new RunOnAppThreadAction(preparedCallback, null));
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
        // The caller's parameters go to the same SetPlaybackParametersAction that the constructor
        // uses with the defaults.
        runOnAppThread(new SetPlaybackParametersAction(this, playbackParameters));
    }

    @Override
    public final void prepare() {
        final class PrepareAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                final DefaultExoPlayer player = DefaultExoPlayer.this;
                player.exoPlayer.H();
                return KotlinUnit.INSTANCE;
            }

            PrepareAction() {
                super(0);
            }
        }
        runOnAppThread(new PrepareAction());
    }

    @Override
    public final void setVideoSurface(Surface surface) {
        // The surface is recorded and any remembered holder is dropped before the player is
        // updated on the application thread.
        this.surface = surface;
        this.surfaceHolder = null;

        final class SetVideoSurfaceAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                DefaultExoPlayer.this.exoPlayer.K0(surface);
                return KotlinUnit.INSTANCE;
            }

            SetVideoSurfaceAction() {
                super(0);
            }
        }
        runOnAppThread(new SetVideoSurfaceAction());
    }

    @Override
    public final void addPlayerListener(Player.Listener listener) {
        // Null listeners and calls made after release are ignored; adding a listener that is
        // already present leaves the set unchanged, but the player registration call is still
        // made.
        if (!released && listener != null) {
            playerListeners = SetsKt.plus(playerListeners, listener);
            // Registered on the player directly from the calling thread, not through
            // runOnAppThread.
            exoPlayer.l.a(listener);
        }
    }

    @Override
    public final void removePlayerListener(Player.Listener listener) {
        if (!released && listener != null) {
            // Removed from the recorded set first, then unregistered from the player on the
            // calling thread.
            playerListeners = SetsKt.minus(playerListeners, listener);
            exoPlayer.j(listener);
        }
    }

    @Override
    public final void removeAnalyticsListener(AnalyticsListener analyticsListener) {
        if (!released && analyticsListener != null) {
            // Analytics listeners are unregistered through A0 here and in release, but registered
            // through a different object, exoPlayer.r, in addAnalyticsListener.
            analyticsListeners = SetsKt.minus(analyticsListeners, analyticsListener);
            exoPlayer.A0(analyticsListener);
        }
    }

    @Override
    public final void addAnalyticsListener(AnalyticsListener analyticsListener) {
        if (!released && analyticsListener != null) {
            analyticsListeners = SetsKt.plus(analyticsListeners, analyticsListener);
            exoPlayer.r.G0(analyticsListener);
        }
    }

    @Override
    public final void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        // Mirrors setVideoSurface: the holder replaces any remembered surface, and the player is
        // updated on the application thread.
        this.surfaceHolder = surfaceHolder;
        this.surface = null;

        final class SetVideoSurfaceHolderAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                DefaultExoPlayer.this.exoPlayer.L0(surfaceHolder);
                return KotlinUnit.INSTANCE;
            }

            SetVideoSurfaceHolderAction() {
                super(0);
            }
        }
        runOnAppThread(new SetVideoSurfaceHolderAction());
    }

    @Override
    public final Format getVideoFormat() {
        com.bitmovin.media3.exoplayer.a_2 player = exoPlayer;
        // Read on the calling thread after T0, unlike most getters, which go through
        // runOnAppThread.
        player.T0();
        return player.O;
    }

    @Override
    public final void release() {
        // The flag is set first so that listener changes arriving during release are ignored;
        // cancelling the scope next stops metadata delivery before the player itself is released.
        released = true;
        CoroutineScopes.cancel(scope);
        // Every recorded listener is unregistered before ReleaseAction runs on the application
        // thread; the sets are emptied only after that.
        for (AnalyticsListener listener : analyticsListeners) {
            exoPlayer.A0(listener);
        }
        for (Player.Listener listener : playerListeners) {
            exoPlayer.j(listener);
        }
        runOnAppThread(new ReleaseAction(this));
        EmptySet emptySet = EmptySet.INSTANCE;
        this.analyticsListeners = emptySet;
        this.metadataCallbacks = emptySet;
        this.playerListeners = emptySet;
    }

    @Override
    public final void removeEventListener(MetadataListener onMetadataDecodedCallback) {
        // Unlike addEventListener, this rejects a null argument through the parameter check;
        // either way, only the recorded set changes and nothing is registered with the player.
        Intrinsics.checkNotNullParameter(onMetadataDecodedCallback, "onMetadataDecodedCallback");
        if (released) {
            return;
        }
        metadataCallbacks = SetsKt.minus(metadataCallbacks, onMetadataDecodedCallback);
    }

    @Override
    public final void addEventListener(MetadataListener listener) {
        if (released) {
            return;
        }
        this.metadataCallbacks = SetsKt.plus(metadataCallbacks, listener);
    }

    @Override
    public final void setVideoFrameMetadataListener(VideoFrameMetadataListener listener) {
        if (released) {
            return;
        }
        final class SetVideoFrameMetadataListenerAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                DefaultExoPlayer.this.exoPlayer.I0(listener);
                return KotlinUnit.INSTANCE;
            }

            SetVideoFrameMetadataListenerAction() {
                super(0);
            }
        }
        runOnAppThread(new SetVideoFrameMetadataListenerAction());
    }

    @Override
    public final Format getAudioFormat() {
        com.bitmovin.media3.exoplayer.a_2 player = exoPlayer;
        player.T0();
        return player.P;
    }

    /**
     * The engine's playback state (idle, buffering, ready, ended).
     */
    @Override
    public final int getPlaybackState() {
        final class GetRepeatModeAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                return DefaultExoPlayer.this.exoPlayer.s();
            }

            GetRepeatModeAction() {
                super(0);
            }
        }
        // The boxed state returned from the application thread is unboxed to int.
        return ((Number) runOnAppThread(new GetRepeatModeAction())).intValue();
    }

    @Override
    public final void addCallback(PreparedCallback<KotlinUnit> preparedCallback) {
        // Not gated by released; a callback that is already present leaves the set unchanged, so
        // it runs only once per trigger of the pending-callbacks runner.
        pendingCallbacks = SetsKt.plus(pendingCallbacks, preparedCallback);
    }

    @Override
    public final RendererCapabilities[] getRendererCapabilities() {
        final class GetRendererCapabilitiesAction extends KotlinLambda<RendererCapabilities[]> implements PreparedCallback<RendererCapabilities[]> {
            @Override
            public final RendererCapabilities[] invoke() {
                final DefaultExoPlayer player = DefaultExoPlayer.this;
                Objects.requireNonNull(player);
                // This nested runOnAppThread call already runs on the application thread, so it
                // executes in place; without that shortcut the nested call would wait on the
                // thread that is running it.
                IntRange range = RangesKt.until(0, ((Number) player.runOnAppThread(new RendererCount(player))).intValue());
                DefaultExoPlayer owner = DefaultExoPlayer.this;
                // For a count of 3 the range is 0 until 3, so indices 0, 1 and 2 are visited and
                // the list is presized to 3.
                ArrayList<RendererCapabilities> capabilities = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(range, 10));
                IntIterator iterator = range.iterator();
                while (((IntProgressionIterator) iterator).hasNext) {
                    int index = iterator.nextInt();
                    com.bitmovin.media3.exoplayer.a_2 exoPlayer = owner.exoPlayer;
                    exoPlayer.T0();
                    // Each renderer's capabilities are collected in index order, so the array
                    // position matches the renderer index used by getRendererType.
                    capabilities.add(exoPlayer.g[index].q());
                }
                return capabilities.toArray(new RendererCapabilities[0]);
            }

            GetRendererCapabilitiesAction() {
                super(0);
            }
        }
        return runOnAppThread(new GetRendererCapabilitiesAction());
    }

    @Override
    public final boolean isReady() {
        final class IsReadyAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                return DefaultExoPlayer.this.exoPlayer.b0();
            }

            IsReadyAction() {
                super(0);
            }
        }
        return ((Boolean) runOnAppThread(new IsReadyAction())).booleanValue();
    }

    @Override
    public final void setMediaSources(List<? extends MediaSource> mediaSources, boolean resetPosition) {
        // All three player calls run back to back in a single application-thread task, so no other
        // work queued to that thread runs between them.
        final class SetMediaSourcesAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                DefaultExoPlayer.this.exoPlayer.H0(resetPosition);
                DefaultExoPlayer.this.exoPlayer.E0(mediaSources);
                DefaultExoPlayer.this.exoPlayer.F();
                return KotlinUnit.INSTANCE;
            }

            SetMediaSourcesAction() {
                super(0);
            }
        }
        runOnAppThread(new SetMediaSourcesAction());
    }

    @Override
    public final void seekTo(long positionMs) {
        final class SeekToAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                // The position is passed on unchanged together with the constant 5.
                DefaultExoPlayer.this.exoPlayer.d0(positionMs, 5);
                return KotlinUnit.INSTANCE;
            }

            SeekToAction() {
                super(0);
            }
        }
        runOnAppThread(new SeekToAction());
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        final class GetPlaybackParametersAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                return DefaultExoPlayer.this.exoPlayer.d();
            }

            GetPlaybackParametersAction() {
                super(0);
            }
        }
        Object parameters = runOnAppThread(new GetPlaybackParametersAction());
        Intrinsics.checkNotNullExpressionValue(parameters, "runOnAppThread(...)");
        return (PlaybackParameters) parameters;
    }

    @Override
    public final void setPlayWhenReady(boolean playWhenReady) {
        final class SetPlayWhenReadyAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                DefaultExoPlayer.this.exoPlayer.f(playWhenReady);
                return KotlinUnit.INSTANCE;
            }

            SetPlayWhenReadyAction() {
                super(0);
            }
        }
        runOnAppThread(new SetPlayWhenReadyAction());
    }

    @Override
    public final Timeline getCurrentTimeline() {
        final class GetCurrentTimelineAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                return DefaultExoPlayer.this.exoPlayer.g();
            }

            GetCurrentTimelineAction() {
                super(0);
            }
        }
        Object timeline = runOnAppThread(new GetCurrentTimelineAction());
        Intrinsics.checkNotNullExpressionValue(timeline, "runOnAppThread(...)");
        return (Timeline) timeline;
    }

    @Override
    public final long getDuration() {
        final class GetDurationAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                return DefaultExoPlayer.this.exoPlayer.getDuration();
            }

            GetDurationAction() {
                super(0);
            }
        }
        return ((Number) runOnAppThread(new GetDurationAction())).longValue();
    }

    @Override
    public final void seek(int windowIndex, long positionMs) {
        final class SeekAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                // Seeks within the given window; the window index and position are passed on
                // unchanged.
                DefaultExoPlayer.this.exoPlayer.c0(windowIndex, positionMs, false);
                return KotlinUnit.INSTANCE;
            }

            SeekAction() {
                super(0);
            }
        }
        runOnAppThread(new SeekAction());
    }

    @Override
    public final boolean isPlaying() {
        final class IsPlayingAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                return DefaultExoPlayer.this.exoPlayer.i();
            }

            IsPlayingAction() {
                super(0);
            }
        }
        return ((Boolean) runOnAppThread(new IsPlayingAction())).booleanValue();
    }

    @Override
    public final long getCurrentPosition() {
        final class GetCurrentPositionAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                return DefaultExoPlayer.this.exoPlayer.k();
            }

            GetCurrentPositionAction() {
                super(0);
            }
        }
        return ((Number) runOnAppThread(new GetCurrentPositionAction())).longValue();
    }

    @Override
    public final void setSeekParameters(SeekParameters seekParameters) {
        runOnAppThread(new SetSeekParametersAction(this, seekParameters));
    }

    @Override
    public final void removeCallback(PreparedCallback<KotlinUnit> preparedCallback) {
        // Removing a callback that was never added leaves the set unchanged.
        pendingCallbacks = SetsKt.minus(pendingCallbacks, preparedCallback);
    }

    @Override
    public final TrackSelectionArray getCurrentTrackSelections() {
        final class GetCurrentTrackSelectionsAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                com.bitmovin.media3.exoplayer.a_2 player = DefaultExoPlayer.this.exoPlayer;
                player.T0();
                // Builds a new TrackSelectionArray from the player's current state on every call.
                return new TrackSelectionArray(player.j0.i.c);
            }

            GetCurrentTrackSelectionsAction() {
                super(0);
            }
        }
        Object selections = runOnAppThread(new GetCurrentTrackSelectionsAction());
        Intrinsics.checkNotNullExpressionValue(selections, "runOnAppThread(...)");
        return (TrackSelectionArray) selections;
    }

    @Override
    public final int getPlaybackSuppressionReason() {
        final class GetSuppressionReasonAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                return DefaultExoPlayer.this.exoPlayer.y();
            }

            GetSuppressionReasonAction() {
                super(0);
            }
        }
        return ((Number) runOnAppThread(new GetSuppressionReasonAction())).intValue();
    }

    @Override
    public final int getRepeatMode() {
        final class GetRepeatModeAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                return DefaultExoPlayer.this.exoPlayer.j0();
            }

            GetRepeatModeAction() {
                super(0);
            }
        }
        return ((Number) runOnAppThread(new GetRepeatModeAction())).intValue();
    }

    @Override
    public final void setVolume(float v) {
        final class SetVolumeAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                com.bitmovin.media3.exoplayer.a_2 player = DefaultExoPlayer.this.exoPlayer;
                // Clamp the volume to the range [0, 1]
                float volume = v;
                if (volume < 0.0F) {
                    volume = 0.0F;
                } else if (volume > 1.0F) {
                    volume = 1.0F;
                }
                player.M0(volume);
                return KotlinUnit.INSTANCE;
            }

            SetVolumeAction() {
                super(0);
            }
        }
        runOnAppThread(new SetVolumeAction());
    }

    @Override
    public final void clearMediaItems() {
        final class ClearMediaItemsAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                // Uses the same list-setting call as setMediaSources, with an empty list, but
                // without the reset flag or the follow-up call.
                DefaultExoPlayer.this.exoPlayer.E0(Collections.emptyList());
                return KotlinUnit.INSTANCE;
            }

            ClearMediaItemsAction() {
                super(0);
            }
        }
        runOnAppThread(new ClearMediaItemsAction());
    }

    @Override
    public final void stop() {
        final class StopAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                DefaultExoPlayer.this.exoPlayer.N0();
                // This nested call already runs on the application thread, so setPlayWhenReady
                // executes in place right after N0.
                DefaultExoPlayer.this.setPlayWhenReady(false);
                return KotlinUnit.INSTANCE;
            }

            StopAction() {
                super(0);
            }
        }
        runOnAppThread(new StopAction());
    }

    @Override
    public final int getRendererType(int index) {
        final class GetRendererTypeAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                com.bitmovin.media3.exoplayer.a_2 player = DefaultExoPlayer.this.exoPlayer;
                // The index is not range-checked; an index outside the renderer array throws
                // ArrayIndexOutOfBoundsException on the application thread.
                int rendererIndex = index;
                player.T0();
                return player.g[rendererIndex].e();
            }

            GetRendererTypeAction() {
                super(0);
            }
        }
        return ((Number) runOnAppThread(new GetRendererTypeAction())).intValue();
    }

    @Override
    public final int getCurrentWindowIndex() {
        final class CurrentWindowIndexAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                return DefaultExoPlayer.this.exoPlayer.T();
            }

            CurrentWindowIndexAction() {
                super(0);
            }
        }
        return ((Number) runOnAppThread(new CurrentWindowIndexAction())).intValue();
    }

    @Override
    public final int getRendererCount() {
        // RendererCount reads the length of the player's renderer array on the application thread.
        return ((Number) this.runOnAppThread(new RendererCount(this))).intValue();
    }

    @Override
    public final long getBufferedPosition() {
        final class GetBufferedPositionAction extends KotlinLambda implements PreparedCallback {
            @Override
            public final Object invoke() {
                return DefaultExoPlayer.this.exoPlayer.o0();
            }

            GetBufferedPositionAction() {
                super(0);
            }
        }
        return ((Number) runOnAppThread(new GetBufferedPositionAction())).longValue();
    }
}
