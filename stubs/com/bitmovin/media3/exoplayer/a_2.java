// Stand-in for the media engine's player implementation (ExoPlayerImpl) under its shrunk name: it
// prepares its media sources, selects tracks when a period is prepared, and moves through idle,
// buffering, ready and ended as its caller drives it. The position advances with the clock of the
// application looper while playing; a source's new timeline and a prepared period are taken on in a
// later message on that looper. No media is decoded or rendered.
package com.bitmovin.media3.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.BasePlayer;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.common.VideoSize;
import com.bitmovin.media3.common.util.Clock;
import com.bitmovin.media3.common.util.HandlerWrapper;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsCollector;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.analytics.ReadingPeriodTracker;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.SampleStream;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelector;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelectorResult;
import com.bitmovin.media3.exoplayer.upstream.BandwidthMeter;
import com.bitmovin.media3.exoplayer.video.VideoFrameMetadataListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import v0.r0_2;

public final class a_2 extends BasePlayer implements ExoPlayer, TrackSelector.InvalidationListener, MediaSource.MediaSourceCaller, MediaPeriod.Callback {
    /** Event flag of the player listener set for its iteration callback. */
    public static final int m0 = -1;
    /** Renderer time of a period's start, as the engine offsets it. */
    private static final long RENDERER_OFFSET_US = 1_000_000_000_000L;

    /** Player handed to listeners. */
    public final Player f;
    /** Renderers. */
    public final Renderer[] g;
    /** Handler for playback info updates. */
    public final HandlerWrapper i;
    /** Internal player. */
    public final ExoPlayerImplInternal k;
    /** Player listeners. */
    public final ListenerSet<Player.Listener> l;
    /** Analytics collector. */
    public final AnalyticsCollector r;
    /** Application looper. */
    public final Looper s;
    /** Video format. */
    @Nullable
    public Format O;
    /** Audio format. */
    @Nullable
    public Format P;
    /** Playback info. */
    public r0_2 j0;

    private final Clock clock = Clock.a;
    private final TrackSelector trackSelector;
    private final LoadControl loadControl;
    private final BandwidthMeter bandwidthMeter;
    private final PlayerId playerId = new PlayerId();
    private final List<Holder> holders = new ArrayList<>();
    private final Timeline.Window window = new Timeline.Window();
    private final Timeline.Period period = new Timeline.Period();
    private final Runnable workRunnable = this::doSomeWork;
    private final Runnable endOfItemRunnable = this::onEndOfItem;
    private final Runnable renderRunnable = this::render;
    private final TrackSelectorResult emptyResult;

    private Timeline timeline = Timeline.f;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean resetPosition = true;
    private int currentIndex;
    private long positionMs;
    private long positionRealtimeMs;
    private PlaybackParameters playbackParameters = PlaybackParameters.f0;
    private SeekParameters seekParameters = SeekParameters.g;
    private float volume = 1f;
    @Nullable
    private Object videoOutput;
    @Nullable
    private VideoFrameMetadataListener videoFrameMetadataListener;
    @Nullable
    private ExoPlaybackException playerError;
    private long windowSequenceNumber;
    private boolean released;

    /**
     * Reads only the looper, the suppliers and the renderers factory from the builder. The engine
     * also applies the builder's audio and preparation settings.
     */
    public a_2(ExoPlayer.Builder builder) {
        this.f = this;
        this.s = builder.i != null ? builder.i : (Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        Handler eventHandler = new Handler(s);
        this.l = new ListenerSet<>((listener, flags) -> listener.z0(new Player.Events(flags)));
        this.trackSelector = builder.e.get();
        this.loadControl = builder.f.get();
        this.bandwidthMeter = builder.g.get();
        this.r = builder.h.apply(clock);
        this.g = builder.c.a(eventHandler, new com.bitmovin.media3.exoplayer.video.VideoRendererEventListener() {
        }, new com.bitmovin.media3.exoplayer.audio.AudioRendererEventListener() {
        }, cueGroup -> l.d(27, listener -> listener.h(cueGroup)), metadata -> l.d(28, listener -> listener.I(metadata)));
        this.k = new ExoPlayerImplInternal(s);
        this.i = new HandlerWrapper(s);
        this.emptyResult = new TrackSelectorResult(new RendererConfiguration[g.length], new ExoTrackSelection[g.length], Tracks.s, null);
        this.j0 = new r0_2(playbackState, emptyResult, playWhenReady, 0, playbackParameters);
        trackSelector.c(this, bandwidthMeter);
        r.H(this, s);
        l.a(r);
    }

    /** Checks that the call comes from the application thread. */
    public void T0() {
        if (Looper.myLooper() != s) {
            throw new IllegalStateException("Player is accessed on the wrong thread. Current thread: '" + Thread.currentThread().getName() + "', expected thread: '" + s.getThread().getName() + "'");
        }
    }

    // Listeners.

    /** Adds a player listener. */
    public void e(Player.Listener listener) {
        l.a(listener);
    }

    /** Removes a player listener. */
    public void j(Player.Listener listener) {
        l.j(listener);
    }

    /** Adds an analytics listener. */
    public void i0(AnalyticsListener listener) {
        r.G0(listener);
    }

    /** Removes an analytics listener. */
    public void A0(AnalyticsListener listener) {
        r.d0(listener);
    }

    // Playlist and preparation.

    /** Whether the next {@link #E0} starts at the first item's default position or keeps the current one. */
    public void H0(boolean resetPosition) {
        T0();
        this.resetPosition = resetPosition;
    }

    /** Replaces the playlist: starts again at its first item, or keeps the current item and position. */
    public void E0(List<? extends MediaSource> mediaSources) {
        T0();
        Player.PositionInfo oldPosition = positionInfo();
        boolean hadItems = !holders.isEmpty();
        boolean wasPrepared = playbackState != STATE_IDLE;
        boolean keepPosition = !resetPosition && hadItems && currentIndex < mediaSources.size();
        long keptPositionMs = positionMs == -9223372036854775807L ? positionMs : k();
        releaseHolders();
        for (MediaSource mediaSource : mediaSources) {
            holders.add(new Holder(mediaSource));
        }
        currentIndex = keepPosition ? currentIndex : 0;
        setPosition(keepPosition ? keptPositionMs : -9223372036854775807L);
        updateTimeline(0);
        if (hadItems) {
            l.c(11, listener -> listener.D0(oldPosition, positionInfo(), 4));
        }
        MediaItem mediaItem = currentMediaItem();
        l.c(1, listener -> listener.Q(mediaItem, 3));
        l.b();
        if (wasPrepared) {
            prepareSources();
            updatePlaybackState(holders.isEmpty() ? STATE_ENDED : STATE_BUFFERING);
            maybeCreatePeriod();
        }
    }

    /** Prepares the player. */
    public void F() {
        T0();
        if (playbackState != STATE_IDLE) {
            return;
        }
        if (playerError != null) {
            playerError = null;
            l.d(10, listener -> listener.O0(null));
        }
        prepareSources();
        updatePlaybackState(holders.isEmpty() ? STATE_ENDED : STATE_BUFFERING);
        // A source that kept its timeline from before a stop gets its period now.
        maybeCreatePeriod();
    }

    /** Prepares the player. */
    public void H() {
        F();
    }

    private void prepareSources() {
        for (Holder holder : holders) {
            if (!holder.prepared) {
                holder.prepared = true;
                holder.source.prepareSource(this, null, playerId);
            }
        }
        maybeCreatePeriod();
        scheduleWork();
    }

    @Override
    public void onSourceInfoRefreshed(MediaSource source, Timeline sourceTimeline) {
        // The new timeline reaches the player and its listeners on a later message.
        i.i(() -> {
            if (released) {
                return;
            }
            boolean changed = false;
            for (Holder holder : holders) {
                if (holder.source == source && holder.prepared) {
                    if (holder == currentHolder() && holder.period != null && !sourceTimeline.r()) {
                        // A live window that moved on keeps the position where it is in the period.
                        setPosition(k() - Util.q0(sourceTimeline.o(0, window).F0 - windowOffsetUs(holder)));
                    }
                    holder.timeline = sourceTimeline;
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
            updateTimeline(1);
            l.b();
            maybeCreatePeriod();
            scheduleEndOfItem();
        });
    }

    private void maybeCreatePeriod() {
        if (playbackState == STATE_IDLE || currentIndex >= holders.size()) {
            return;
        }
        Holder holder = holders.get(currentIndex);
        if (holder.period != null || holder.timeline == null || holder.timeline.r()) {
            return;
        }
        long windowPositionUs = positionMs == -9223372036854775807L ? -9223372036854775807L : Util.Z(positionMs);
        Pair<Object, Long> periodPosition = holder.timeline.getPeriodPositionUs(window, period, 0, windowPositionUs);
        if (periodPosition == null) {
            return;
        }
        if (positionMs == -9223372036854775807L) {
            setPosition(window.a());
        }
        long sequenceNumber = windowSequenceNumber++;
        holder.periodId = new MediaSource.MediaPeriodId(periodPosition.first, sequenceNumber);
        holder.playerPeriodId = new MediaSource.MediaPeriodId(Pair.create(holder.uid, periodPosition.first), sequenceNumber);
        holder.periodPositionUs = periodPosition.second;
        if (r instanceof ReadingPeriodTracker) {
            ((ReadingPeriodTracker) r).a(currentIndex, holder.playerPeriodId);
        }
        r.n0(holder.playerPeriodId);
        holder.period = holder.source.createPeriod(holder.periodId, loadControl.getAllocator(), holder.periodPositionUs);
        holder.period.prepare(this, holder.periodPositionUs);
    }

    @Override
    public void onPrepared(MediaPeriod mediaPeriod) {
        // Handled after a timeline the period's source reported before it.
        i.i(() -> onPeriodPrepared(mediaPeriod));
    }

    private void onPeriodPrepared(MediaPeriod mediaPeriod) {
        if (released) {
            return;
        }
        Holder holder = holderOf(mediaPeriod);
        if (holder == null) {
            return;
        }
        holder.periodPrepared = true;
        selectTracks(holder);
        if (holder == currentHolder() && playbackState == STATE_BUFFERING) {
            updatePlaybackState(STATE_READY);
        }
    }

    @Override
    public void onContinueLoadingRequested(MediaPeriod source) {
        Holder holder = currentHolder();
        if (holder != null && holder.period == source && loadControl.shouldContinueLoading(Util.Z(k()), 0, playbackParameters.f)) {
            holder.period.continueLoading(Util.Z(k()));
        }
    }

    @Override
    public void a() {
        Holder holder = currentHolder();
        if (holder != null && holder.periodPrepared) {
            selectTracks(holder);
        }
    }

    private void selectTracks(Holder holder) {
        RendererCapabilities[] capabilities = new RendererCapabilities[g.length];
        for (int index = 0; index < g.length; index++) {
            capabilities[index] = g[index].q();
        }
        TrackSelectorResult result = trackSelector.selectTracks(capabilities, holder.period.getTrackGroups(), holder.playerPeriodId, timeline, false);
        // A renderer whose selection stays keeps its stream.
        boolean[] mayRetainStreams = new boolean[g.length];
        SampleStream[] streams = holder.streams != null ? holder.streams.clone() : new SampleStream[g.length];
        for (int index = 0; index < g.length && holder.result != null; index++) {
            ExoTrackSelection previous = holder.result.c[index];
            ExoTrackSelection next = result.c[index];
            mayRetainStreams[index] = previous == null ? next == null
                    : next != null && previous.j() == next.j() && previous.getSelectedFormat() == next.getSelectedFormat();
        }
        holder.result = result;
        holder.period.selectTracks(result.c, mayRetainStreams, streams, new boolean[g.length], holder.periodPositionUs);
        holder.streams = streams;
        if (holder != currentHolder()) {
            return;
        }
        for (int index = 0; index < g.length; index++) {
            g[index].replaceStream(result.c[index] != null ? result.c[index].getSelectedFormat() : null, streams[index], RENDERER_OFFSET_US);
        }
        i.removeCallbacks(renderRunnable);
        i.postDelayed(renderRunnable, 0);
        updatePlaybackInfo();
        Tracks tracks = result.d;
        l.c(2, listener -> listener.o0(tracks));
        for (int index = 0; index < g.length; index++) {
            ExoTrackSelection selection = result.c[index];
            if (selection == null) {
                continue;
            }
            Format format = selection.getSelectedFormat();
            int trackType = g[index].e();
            if ((trackType == 2 && format != O) || (trackType == 1 && format != P)) {
                if (trackSelector instanceof DefaultTrackSelector) {
                    ((DefaultTrackSelector) trackSelector).x(g[index].getName(), format);
                }
            }
            if (trackType == 2 && format != O) {
                O = format;
                r.q0(2, format);
                if (format.F0 > 0 && format.G0 > 0) {
                    VideoSize videoSize = new VideoSize(format.F0, format.G0, 0, format.J0);
                    l.c(25, listener -> listener.G(videoSize));
                }
            } else if (trackType == 1 && format != P) {
                P = format;
                r.q0(1, format);
            }
        }
        l.b();
    }

    /**
     * While the current period has streams: loads what its period still has to load, discards what
     * lies before the load control's back buffer, and lets the renderers render at the playing position.
     */
    private void render() {
        Holder holder = currentHolder();
        if (released || holder == null || holder.streams == null) {
            return;
        }
        long positionUs = Util.Z(k()) + windowOffsetUs(holder);
        if (holder.period.h() != Long.MIN_VALUE) {
            holder.period.continueLoading(positionUs);
        }
        holder.period.discardBuffer(positionUs - loadControl.getBackBufferDurationUs(), false);
        for (Renderer renderer : g) {
            renderer.render(positionUs + RENDERER_OFFSET_US);
        }
        i.postDelayed(renderRunnable, 25);
    }

    /** Periodic work while preparing: reports load errors of the current source and period. */
    private void doSomeWork() {
        if (released || playbackState != STATE_BUFFERING) {
            return;
        }
        Holder holder = currentHolder();
        if (holder != null) {
            try {
                if (holder.period == null) {
                    holder.source.maybeThrowSourceInfoRefreshError();
                } else if (!holder.periodPrepared) {
                    holder.period.maybeThrowPrepareError();
                }
            } catch (Exception e) {
                Throwable cause = e instanceof java.io.UncheckedIOException ? e.getCause() : e;
                onError(cause instanceof IOException
                        ? ExoPlaybackException.createForSource((IOException) cause, 2000, holder.playerPeriodId != null ? holder.playerPeriodId : new MediaSource.MediaPeriodId(timeline.getUidOfPeriod(timeline.o(currentIndex, window).D0)))
                        : ExoPlaybackException.createForUnexpected(e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e), 1000));
                return;
            }
            if (holder.periodPrepared) {
                updatePlaybackState(STATE_READY);
                return;
            }
        }
        scheduleWork();
    }

    private void scheduleWork() {
        i.removeCallbacks(workRunnable);
        i.postDelayed(workRunnable, 10);
    }

    private void onError(ExoPlaybackException error) {
        playerError = error;
        stopInternal();
        l.c(10, listener -> listener.O0(error));
        l.c(10, listener -> listener.i0(error));
        r.i0(error);
        l.b();
        updatePlaybackState(STATE_IDLE);
    }

    // Playback.

    @Override
    public void f(boolean playWhenReady) {
        T0();
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        setPosition(positionMs == -9223372036854775807L ? positionMs : k());
        this.playWhenReady = playWhenReady;
        updatePlaybackInfo();
        l.c(-1, listener -> listener.A0(playWhenReady, playbackState));
        l.c(5, listener -> listener.K0(playWhenReady, 1));
        notifyIsPlaying(wasPlaying);
        l.b();
        scheduleEndOfItem();
    }

    @Override
    public void c0(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
        T0();
        // A negative index is dropped silently here, while the engine throws
        // IllegalArgumentException for it. An index past the last window is ignored in both.
        if (mediaItemIndex < 0 || (!timeline.r() && mediaItemIndex >= timeline.q())) {
            return;
        }
        Player.PositionInfo oldPosition = positionInfo();
        boolean itemChanged = mediaItemIndex != currentIndex;
        if (itemChanged) {
            releasePeriod(currentHolder());
            currentIndex = mediaItemIndex;
        }
        setPosition(positionMs);
        Holder holder = currentHolder();
        if (holder != null && holder.periodPrepared && positionMs != -9223372036854775807L) {
            holder.periodPositionUs = holder.period.seekToUs(Util.Z(positionMs) + windowOffsetUs(holder));
        } else if (holder != null && holder.period != null) {
            releasePeriod(holder);
        }
        l.c(11, listener -> listener.D0(oldPosition, positionInfo(), 1));
        if (itemChanged) {
            MediaItem mediaItem = currentMediaItem();
            l.c(1, listener -> listener.Q(mediaItem, 2));
        }
        l.b();
        if (playbackState == STATE_ENDED) {
            updatePlaybackState(STATE_BUFFERING);
        }
        if (playbackState == STATE_READY && holder != null && holder.periodPrepared) {
            // As the engine does: a seek buffers at its new position, then is ready again.
            updatePlaybackState(STATE_BUFFERING);
        }
        if (playbackState == STATE_BUFFERING || playbackState == STATE_READY) {
            if (holder == null || !holder.periodPrepared) {
                updatePlaybackState(STATE_BUFFERING);
                maybeCreatePeriod();
                scheduleWork();
            }
        }
        scheduleEndOfItem();
    }

    /** Stops playback and releases the loaded periods; the playlist stays. */
    public void N0() {
        T0();
        playerError = null;
        setPosition(k());
        stopInternal();
        updatePlaybackState(STATE_IDLE);
    }

    private void stopInternal() {
        i.removeCallbacks(workRunnable);
        i.removeCallbacks(endOfItemRunnable);
        for (Holder holder : holders) {
            releasePeriod(holder);
            if (holder.prepared) {
                holder.source.D(this);
                holder.prepared = false;
            }
        }
    }

    /** Releases the player. */
    public void release() {
        if (released) {
            return;
        }
        stopInternal();
        holders.clear();
        released = true;
        l.e();
        r.release();
        trackSelector.release();
        updatePlaybackInfo();
    }

    private void onEndOfItem() {
        if (released || playbackState != STATE_READY) {
            return;
        }
        long durationMs = getDuration();
        if (durationMs == -9223372036854775807L || k() < durationMs) {
            scheduleEndOfItem();
            return;
        }
        if (currentIndex + 1 < holders.size()) {
            Player.PositionInfo oldPosition = positionInfo();
            boolean wasPlaying = isPlaying();
            releasePeriod(currentHolder());
            currentIndex++;
            setPosition(0);
            l.c(11, listener -> listener.D0(oldPosition, positionInfo(), 0));
            MediaItem mediaItem = currentMediaItem();
            l.c(1, listener -> listener.Q(mediaItem, 1));
            notifyIsPlaying(wasPlaying);
            l.b();
            updatePlaybackState(STATE_BUFFERING);
            maybeCreatePeriod();
            scheduleWork();
        } else {
            setPosition(durationMs);
            updatePlaybackState(STATE_ENDED);
        }
    }

    private void scheduleEndOfItem() {
        i.removeCallbacks(endOfItemRunnable);
        long durationMs = getDuration();
        if (isPlaying() && durationMs != -9223372036854775807L && !b0()) {
            long remainingMs = Math.max(0, (long) ((durationMs - k()) / playbackParameters.f));
            i.postDelayed(endOfItemRunnable, remainingMs);
        }
    }

    // Settings.

    /** Sets the playback parameters. */
    public void a(PlaybackParameters playbackParameters) {
        T0();
        if (this.playbackParameters.equals(playbackParameters)) {
            return;
        }
        setPosition(k());
        this.playbackParameters = playbackParameters;
        updatePlaybackInfo();
        l.c(12, listener -> listener.D(playbackParameters));
        l.b();
        r.D(playbackParameters);
        scheduleEndOfItem();
    }

    /** Playback parameters. */
    public PlaybackParameters d() {
        return playbackParameters;
    }

    /** Sets the seek parameters. */
    public void G0(SeekParameters seekParameters) {
        T0();
        // Kept but never read. Seeks here go to the exact position asked for, while the engine
        // moves them to a sync point within these tolerances.
        this.seekParameters = seekParameters;
    }

    /** Sets the volume. */
    public void M0(float volume) {
        T0();
        // The value is not clamped to 0 to 1 and reaches neither the renderers nor analytics. The
        // engine clamps it and passes it to its audio renderers.
        if (this.volume == volume) {
            return;
        }
        this.volume = volume;
        l.d(22, listener -> listener.v0(volume));
    }

    /** Sets the video surface. */
    public void K0(@Nullable Surface surface) {
        T0();
        // Only stored; no renderer gets the surface here, whereas the engine hands it to its video
        // renderers.
        this.videoOutput = surface;
    }

    /** Sets the video surface holder. */
    public void L0(@Nullable SurfaceHolder surfaceHolder) {
        T0();
        this.videoOutput = surfaceHolder;
    }

    /** Sets the video frame metadata listener. */
    public void I0(VideoFrameMetadataListener listener) {
        T0();
        // Only stored; the engine passes it on to its video renderers.
        this.videoFrameMetadataListener = listener;
    }

    /** Buffered position in milliseconds: as far as the current period has loaded. */
    public long o0() {
        Holder holder = currentHolder();
        if (holder == null || !holder.periodPrepared) {
            return k();
        }
        long bufferedUs = holder.period.j();
        if (bufferedUs == Long.MIN_VALUE) {
            long durationMs = getDuration();
            return durationMs != -9223372036854775807L ? durationMs : k();
        }
        return Math.max(k(), Util.q0(bufferedUs - windowOffsetUs(holder)));
    }

    // Player state.

    @Override
    public Player.Commands D() {
        // Grants every command from 1 to 35 in any state. The engine withholds the commands that
        // the current timeline and item do not allow.
        Player.Commands.Builder builder = new Player.Commands.Builder();
        for (int command = 1; command <= 35; command++) {
            builder.a(command);
        }
        return builder.d();
    }

    @Override
    public Timeline g() {
        return timeline;
    }

    @Override
    public boolean i() {
        return playWhenReady;
    }

    @Override
    public long k() {
        if (positionMs == -9223372036854775807L) {
            return 0;
        }
        long position = positionMs;
        if (isPlaying()) {
            position += (long) ((clock.elapsedRealtime() - positionRealtimeMs) * playbackParameters.f);
            long durationMs = getDuration();
            // A live window moves on with the clock, so playing goes on past its last reported end.
            if (durationMs != -9223372036854775807L && !b0()) {
                position = Math.min(position, durationMs);
            }
        }
        return position;
    }

    @Override
    public long getDuration() {
        if (timeline.r() || currentIndex >= timeline.q()) {
            return -9223372036854775807L;
        }
        return timeline.o(currentIndex, window).b();
    }

    @Override
    public boolean l() {
        return false;
    }

    @Override
    public int s() {
        return playbackState;
    }

    @Override
    public int y() {
        return 0;
    }

    @Override
    public int T() {
        return currentIndex;
    }

    @Override
    public boolean V() {
        return false;
    }

    @Override
    public int j0() {
        return 0;
    }

    @Override
    public long a0() {
        return 5000;
    }

    @Override
    public long P() {
        return 15000;
    }

    @Override
    public long G() {
        return 3000;
    }

    // Helpers.

    private void setPosition(long positionMs) {
        this.positionMs = positionMs;
        this.positionRealtimeMs = clock.elapsedRealtime();
    }

    private void updatePlaybackState(int newState) {
        if (playbackState == newState) {
            return;
        }
        boolean wasPlaying = isPlaying();
        setPosition(positionMs == -9223372036854775807L ? positionMs : k());
        playbackState = newState;
        updatePlaybackInfo();
        l.c(-1, listener -> listener.A0(playWhenReady, newState));
        l.c(4, listener -> listener.R(newState));
        notifyIsPlaying(wasPlaying);
        l.b();
        if (newState == STATE_BUFFERING) {
            scheduleWork();
        }
        scheduleEndOfItem();
    }

    private void notifyIsPlaying(boolean wasPlaying) {
        boolean isPlaying = isPlaying();
        if (isPlaying != wasPlaying) {
            l.c(7, listener -> listener.V0(isPlaying));
        }
    }

    private void updatePlaybackInfo() {
        Holder holder = currentHolder();
        TrackSelectorResult result = holder != null && holder.result != null ? holder.result : emptyResult;
        j0 = new r0_2(playbackState, result, playWhenReady, 0, playbackParameters);
    }

    private void updateTimeline(int reason) {
        List<Holder> windows = new ArrayList<>(holders);
        timeline = windows.isEmpty() ? Timeline.f : new PlaylistTimeline(windows);
        Timeline newTimeline = timeline;
        l.c(0, listener -> listener.y0(newTimeline, reason));
    }

    @Nullable
    private Holder currentHolder() {
        return currentIndex < holders.size() ? holders.get(currentIndex) : null;
    }

    @Nullable
    private Holder holderOf(MediaPeriod mediaPeriod) {
        for (Holder holder : holders) {
            if (holder.period == mediaPeriod) {
                return holder;
            }
        }
        return null;
    }

    @Nullable
    private MediaItem currentMediaItem() {
        return timeline.r() ? null : timeline.o(currentIndex, window).A;
    }

    private long windowOffsetUs(Holder holder) {
        if (holder.timeline == null || holder.timeline.r()) {
            return 0;
        }
        return holder.timeline.o(0, window).F0;
    }

    private Player.PositionInfo positionInfo() {
        if (timeline.r()) {
            return new Player.PositionInfo(null, currentIndex, null, null, -1, k(), k(), -1, -1);
        }
        timeline.o(currentIndex, window);
        Holder holder = currentHolder();
        Object periodUid = holder != null && holder.playerPeriodId != null ? holder.playerPeriodId.a : null;
        return new Player.PositionInfo(window.f, currentIndex, window.A, periodUid, window.D0, k(), k(), -1, -1);
    }

    private void releasePeriod(@Nullable Holder holder) {
        if (holder == null || holder.period == null) {
            return;
        }
        if (holder.streams != null) {
            for (Renderer renderer : g) {
                renderer.replaceStream(null, null, RENDERER_OFFSET_US);
            }
            holder.streams = null;
        }
        holder.source.releasePeriod(holder.period);
        holder.period = null;
        holder.periodId = null;
        holder.playerPeriodId = null;
        holder.periodPrepared = false;
        holder.result = null;
    }

    private void releaseHolders() {
        stopInternal();
        holders.clear();
    }

    /** One media source of the playlist. */
    private static final class Holder {
        final MediaSource source;
        final Object uid = new Object();
        @Nullable
        Timeline timeline;
        boolean prepared;
        @Nullable
        MediaPeriod period;
        /** Period id in the source's timeline. */
        @Nullable
        MediaSource.MediaPeriodId periodId;
        /** Period id in the player's timeline. */
        @Nullable
        MediaSource.MediaPeriodId playerPeriodId;
        long periodPositionUs;
        boolean periodPrepared;
        @Nullable
        TrackSelectorResult result;
        /** Streams of the selected tracks, by renderer. */
        @Nullable
        SampleStream[] streams;

        Holder(MediaSource source) {
            this.source = source;
        }
    }

    /**
     * The windows and periods of all sources in playlist order. Until a source reports its
     * timeline it has one placeholder window of unknown duration for its media item. Uids are pairs
     * of the source's uid and the uid in the source's timeline.
     */
    private static final class PlaylistTimeline extends Timeline {
        private final Holder[] holders;
        private final Timeline[] timelines;
        private final int[] firstWindowIndices;
        private final int[] firstPeriodIndices;
        private final int windowCount;
        private final int periodCount;

        PlaylistTimeline(List<Holder> holderList) {
            this.holders = holderList.toArray(new Holder[0]);
            this.timelines = new Timeline[holders.length];
            this.firstWindowIndices = new int[holders.length];
            this.firstPeriodIndices = new int[holders.length];
            int windows = 0;
            int periods = 0;
            for (int index = 0; index < holders.length; index++) {
                Timeline child = holders[index].timeline;
                timelines[index] = child != null && !child.r() ? child : new PlaceholderTimeline(holders[index].source.getMediaItem());
                firstWindowIndices[index] = windows;
                firstPeriodIndices[index] = periods;
                windows += timelines[index].q();
                periods += timelines[index].getPeriodCount();
            }
            this.windowCount = windows;
            this.periodCount = periods;
        }

        private int childOfWindow(int windowIndex) {
            int child = 0;
            while (child + 1 < holders.length && firstWindowIndices[child + 1] <= windowIndex) {
                child++;
            }
            return child;
        }

        private int childOfPeriod(int periodIndex) {
            int child = 0;
            while (child + 1 < holders.length && firstPeriodIndices[child + 1] <= periodIndex) {
                child++;
            }
            return child;
        }

        @Override
        public int q() {
            return windowCount;
        }

        @Override
        public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
            int child = childOfWindow(windowIndex);
            timelines[child].getWindow(windowIndex - firstWindowIndices[child], window, defaultPositionProjectionUs);
            Object uid = Pair.create(holders[child].uid, window.f);
            window.d(uid, window.A, window.f0, window.t0, window.u0, window.v0, window.w0, window.x0, window.z0, window.B0, window.C0, window.D0 + firstPeriodIndices[child], window.E0 + firstPeriodIndices[child], window.F0);
            window.A0 = timelines[child] instanceof PlaceholderTimeline;
            return window;
        }

        @Override
        public int getPeriodCount() {
            return periodCount;
        }

        @Override
        public Period getPeriod(int periodIndex, Period period, boolean setIds) {
            int child = childOfPeriod(periodIndex);
            timelines[child].getPeriod(periodIndex - firstPeriodIndices[child], period, setIds);
            period.A += firstWindowIndices[child];
            if (setIds) {
                period.s = Pair.create(holders[child].uid, period.s);
            }
            return period;
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            if (!(uid instanceof Pair)) {
                return -1;
            }
            Pair<?, ?> pair = (Pair<?, ?>) uid;
            for (int child = 0; child < holders.length; child++) {
                if (holders[child].uid.equals(pair.first)) {
                    int index = timelines[child].getIndexOfPeriod(pair.second);
                    return index == -1 ? -1 : firstPeriodIndices[child] + index;
                }
            }
            return -1;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            int child = childOfPeriod(periodIndex);
            return Pair.create(holders[child].uid, timelines[child].getUidOfPeriod(periodIndex - firstPeriodIndices[child]));
        }
    }

    /** One dynamic window of unknown duration for a media item whose source has not reported yet. */
    private static final class PlaceholderTimeline extends Timeline {
        private static final Object PERIOD_UID = new Object();
        private final MediaItem mediaItem;

        PlaceholderTimeline(MediaItem mediaItem) {
            this.mediaItem = mediaItem;
        }

        @Override
        public int q() {
            return 1;
        }

        @Override
        public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
            window.d(Window.H0, mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0, -9223372036854775807L, 0, 0, 0);
            window.A0 = true;
            return window;
        }

        @Override
        public int getPeriodCount() {
            return 1;
        }

        @Override
        public Period getPeriod(int periodIndex, Period period, boolean setIds) {
            return period.m(setIds ? 0 : null, setIds ? PERIOD_UID : null, 0, -9223372036854775807L, 0, com.bitmovin.media3.common.AdPlaybackState.v0, true);
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            return PERIOD_UID.equals(uid) ? 0 : -1;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            return PERIOD_UID;
        }
    }
}
