/*
 * Controls time shifting for local live playback and reports duration, current time and shift
 * values. The constructor creates a coroutine scope and registers six player-event handlers, each
 * of which does nothing once isDisposed is set. These handlers cancel or relaunch two jobs in that
 * scope: liveSyncJob, which runs LiveSyncTask, and timeShiftJob, which runs LiveSyncRestartTask
 * via restartLiveSync. synchronizeLiveEdge corrects drift either by seeking or by changing
 * playback speed. setPlaybackService must be called before the handlers or getDuration run, and
 * dispose cancels the scope, removes the handlers and disposes the live-edge source.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.buffer.BufferGuard;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback.PlaybackStateKt;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.playback2.TimelineUtilsKt;
import com.bitmovin.player.core.source.PlaybackControl;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.source3.Clock2;
import com.bitmovin.player.core.time.LiveTimeShift;
import com.bitmovin.player.core.source3.TimeUnitsKt;
import com.bitmovin.player.core.sourceactions.StateStore2;

import base.UnitValue;
import builders.TaskBuilders;
import checks.NullChecks;
import coroutines.Task;
import kotlinx.coroutines.CoroutineScope;
import coroutines.TaskScopes;
import coroutines.TaskSupport;
import functions.UnaryFunction;
import runtime.ClassReferences;
import runtime.LambdaBase;
import tasks.LiveSyncRestartTask;
import tasks.LiveSyncTask;

public final class LiveTimeShiftController implements TimeShiftProvider {
    public final StateStore2 store;
    public final GeneralEmitter eventEmitter;
    public final PlayerEnvironment configService;
    public final BufferGuard bufferGuard;
    public final PlayerEngine exoPlayer;
    public final Clock2 timeProvider;
    public final LiveTimeShift liveEdgeProvider;
    public PlaybackControl playbackService;
    /**
     * Every job is launched in this scope, so cancelling it in dispose also ends liveSyncJob and
     * timeShiftJob.
     */
    public final CoroutineScope scope;
    /**
     * Read once at construction and then again only on each PlaylistTransition, so config changes
     * made between transitions are not seen here.
     */
    public LowLatencyConfig lowLatencyConfig;
    public TaskSupport liveSyncJob;
    public TaskSupport timeShiftJob;
    /**
     * -1 marks "no offset"; updateTimeShiftOffset stores the negated target of user time shifts
     * and maps 0 back to -1.
     */
    public double timeShiftOffset;
    public long lastSyncTime;
    /**
     * Set by synchronizeLiveEdge just before its own seek, so the next TimeShift event clears the
     * flag instead of recording that seek as a user offset.
     */
    public boolean suppressTimeShift;
    /**
     * Every handler checks this first, so any event delivered during teardown is ignored.
     */
    public boolean isDisposed;
    public final UnaryFunction playHandler;
    public final UnaryFunction pausedHandler;
    public final UnaryFunction stallStartedHandler;
    public final UnaryFunction stallEndedHandler;
    public final UnaryFunction timeShiftHandler;
    public final UnaryFunction playlistTransitionHandler;

    public LiveTimeShiftController(ScopeProvider scopeProvider, StateStore2 stateStore2, GeneralEmitter eventEmitter, PlayerEnvironment configService, BufferGuard bufferGuard, PlayerEngine exoPlayer, Clock2 timeProvider, LiveTimeShift liveEdgeProvider) {
        NullChecks.checkNotNullParameter(scopeProvider, "scopeProvider");
        NullChecks.checkNotNullParameter(stateStore2, "store");
        NullChecks.checkNotNullParameter(eventEmitter, "eventEmitter");
        NullChecks.checkNotNullParameter(configService, "configService");
        NullChecks.checkNotNullParameter(bufferGuard, "bufferGuard");
        NullChecks.checkNotNullParameter(exoPlayer, "exoPlayer");
        NullChecks.checkNotNullParameter(timeProvider, "timeProvider");
        NullChecks.checkNotNullParameter(liveEdgeProvider, "liveEdgeProvider");
        this.store = stateStore2;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        this.bufferGuard = bufferGuard;
        this.exoPlayer = exoPlayer;
        this.timeProvider = timeProvider;
        this.liveEdgeProvider = liveEdgeProvider;
        // The scope belongs to this controller alone and lives until dispose cancels it.
        this.scope = scopeProvider.createScope(null);
        // Both -1 values mean "not set yet".
        this.timeShiftOffset = -1.0d;
        this.lastSyncTime = -1L;
        final class PlayHandler extends LambdaBase implements UnaryFunction {
            @Override
            public final Object invoke(Object event) {
                NullChecks.checkNotNullParameter((PlayerEvent.Play) event, "it");
                LiveTimeShiftController controller = LiveTimeShiftController.this;
                if (!controller.isDisposed) {
                    // Playing ends any running restart job before the sync job is relaunched.
                    Task timeShiftJob = controller.timeShiftJob;
                    if (timeShiftJob != null) {
                        timeShiftJob.cancel(null);
                    }
                    PlaybackControl playbackService = controller.playbackService;
                    if (playbackService == null) {
                        NullChecks.throwUninitializedProperty("playbackService");
                        throw null;
                    }
                    if (playbackService.isLive()) {
                        // Any earlier sync job is cancelled first, so at most one LiveSyncTask is
                        // kept in liveSyncJob.
                        Task liveSyncJob = controller.liveSyncJob;
                        if (liveSyncJob != null) {
                            liveSyncJob.cancel(null);
                        }
                        controller.liveSyncJob = (TaskSupport) TaskBuilders.launch(controller.scope, null, 0, new LiveSyncTask(controller, null), 3);
                    }
                }
                return UnitValue.INSTANCE;
            }

            public PlayHandler() {
                super(1);
            }
        }
        this.playHandler = new PlayHandler();
        final class PausedHandler extends LambdaBase implements UnaryFunction {
            @Override
            public final Object invoke(Object event) {
                NullChecks.checkNotNullParameter((PlayerEvent.Paused) event, "it");
                LiveTimeShiftController controller = LiveTimeShiftController.this;
                if (!controller.isDisposed) {
                    // Pausing stops the sync job; for live streams the restart job is relaunched
                    // in its place.
                    Task liveSyncJob = controller.liveSyncJob;
                    if (liveSyncJob != null) {
                        liveSyncJob.cancel(null);
                    }
                    PlaybackControl playbackService = controller.playbackService;
                    if (playbackService == null) {
                        NullChecks.throwUninitializedProperty("playbackService");
                        throw null;
                    }
                    if (playbackService.isLive()) {
                        restartLiveSync(controller);
                    }
                }
                return UnitValue.INSTANCE;
            }

            public PausedHandler() {
                super(1);
            }
        }
        this.pausedHandler = new PausedHandler();
        final class StallStartedHandler extends LambdaBase implements UnaryFunction {
            @Override
            public final Object invoke(Object event) {
                NullChecks.checkNotNullParameter((PlayerEvent.StallStarted) event, "it");
                LiveTimeShiftController controller = LiveTimeShiftController.this;
                if (!controller.isDisposed) {
                    PlaybackControl playbackService = controller.playbackService;
                    if (playbackService == null) {
                        NullChecks.throwUninitializedProperty("playbackService");
                        throw null;
                    }
                    // A live stall relaunches the restart job and leaves the sync job running.
                    if (playbackService.isLive()) {
                        restartLiveSync(controller);
                    }
                }
                return UnitValue.INSTANCE;
            }

            public StallStartedHandler() {
                super(1);
            }
        }
        this.stallStartedHandler = new StallStartedHandler();
        final class StallEndedHandler extends LambdaBase implements UnaryFunction {
            @Override
            public final Object invoke(Object event) {
                NullChecks.checkNotNullParameter((PlayerEvent.StallEnded) event, "it");
                LiveTimeShiftController controller = LiveTimeShiftController.this;
                if (!controller.isDisposed) {
                    PlaybackControl playbackService = controller.playbackService;
                    if (playbackService == null) {
                        NullChecks.throwUninitializedProperty("playbackService");
                        throw null;
                    }
                    // The restart job is cancelled only when the stream is live and playback is
                    // active once the stall ends; otherwise it keeps running.
                    if (playbackService.isLive() && PlaybackStateKt.isActive(controller.store.getPlaybackState().playback.getValue())) {
                        Task timeShiftJob = controller.timeShiftJob;
                        if (timeShiftJob != null) {
                            timeShiftJob.cancel(null);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }

            public StallEndedHandler() {
                super(1);
            }
        }
        this.stallEndedHandler = new StallEndedHandler();
        final class TimeShiftHandler extends LambdaBase implements UnaryFunction {
            @Override
            public final Object invoke(Object event) {
                PlayerEvent.TimeShift shift = (PlayerEvent.TimeShift) event;
                NullChecks.checkNotNullParameter(shift, "it");
                LiveTimeShiftController controller = LiveTimeShiftController.this;
                if (!controller.isDisposed) {
                    // Every time shift relaunches the restart job, including a shift issued by
                    // synchronizeLiveEdge.
                    restartLiveSync(controller);
                    if (controller.suppressTimeShift) {
                        controller.suppressTimeShift = false;
                    } else {
                        // A user shift to target -20 stores an offset of 20.
                        updateTimeShiftOffset(controller, -shift.target);
                    }
                }
                return UnitValue.INSTANCE;
            }

            public TimeShiftHandler() {
                super(1);
            }
        }
        this.timeShiftHandler = new TimeShiftHandler();
        final class PlaylistTransitionHandler extends LambdaBase implements UnaryFunction {
            @Override
            public final Object invoke(Object event) {
                NullChecks.checkNotNullParameter((PlayerEvent.PlaylistTransition) event, "it");
                LiveTimeShiftController controller = LiveTimeShiftController.this;
                if (!controller.isDisposed) {
                    // Picks up the low-latency config for the new playlist entry; none of the
                    // other handlers reread it.
                    controller.lowLatencyConfig = controller.configService.getPlayerConfig().liveConfig.lowLatencyConfig;
                }
                return UnitValue.INSTANCE;
            }

            public PlaylistTransitionHandler() {
                super(1);
            }
        }
        this.playlistTransitionHandler = new PlaylistTransitionHandler();
        this.lowLatencyConfig = configService.getPlayerConfig().liveConfig.lowLatencyConfig;
        // The handlers are registered last, after lowLatencyConfig and every other field is set,
        // so no handler sees a half-built controller.
        eventEmitter.on(ClassReferences.classReference(PlayerEvent.Play.class), this.playHandler);
        eventEmitter.on(ClassReferences.classReference(PlayerEvent.Paused.class), this.pausedHandler);
        eventEmitter.on(ClassReferences.classReference(PlayerEvent.StallStarted.class), this.stallStartedHandler);
        eventEmitter.on(ClassReferences.classReference(PlayerEvent.StallEnded.class), this.stallEndedHandler);
        eventEmitter.on(ClassReferences.classReference(PlayerEvent.TimeShift.class), this.timeShiftHandler);
        eventEmitter.on(ClassReferences.classReference(PlayerEvent.PlaylistTransition.class), this.playlistTransitionHandler);
    }

    @Override
    public final void setPlaybackService(PlaybackControl playbackService) {
        this.playbackService = playbackService;
    }

    @Override
    public final double getDuration() {
        PlaybackControl playbackService = this.playbackService;
        Long knownDuration = null;
        // Throws the uninitialized-property error if setPlaybackService has not run.
        if (playbackService == null) {
            NullChecks.throwUninitializedProperty("playbackService");
            throw null;
        }
        if (playbackService.isLive()) {
            return Double.POSITIVE_INFINITY;
        }
        Long duration = this.exoPlayer.getDuration();
        // -9223372036854775807L marks an unset time
        if (duration.longValue() != -9223372036854775807L) {
            knownDuration = duration;
        }
        // The engine duration is converted with millisToSeconds; when the duration is unset, -1 is
        // returned instead.
        return knownDuration != null ? TimeUnitsKt.millisToSeconds(knownDuration.longValue()) : -1.0d;
    }

    @Override
    public final double getCurrentTime() {
        // The playback time of the live edge now: the position less its distance to the edge (no
        // live window: the position).
        return this.store.getPlaybackState().currentTime.getValue().doubleValue() - this.liveEdgeProvider.getTargetLatency();
    }

    @Override
    public final double getTimeShift() {
        double targetLatency = this.liveEdgeProvider.getTargetLatency();
        // A target latency within 3 of zero, on either side, counts as 0; then the larger of that
        // and getMaxTimeShift wins. E.g. latency -2 with max shift -60 gives 0, and latency -10
        // gives -10.
        if (Math.abs(targetLatency) < 3.0d) {
            targetLatency = 0.0d;
        }
        return Math.max(targetLatency, getMaxTimeShift());
    }

    @Override
    public final double getLiveEdgeOffset() {
        return this.liveEdgeProvider.getLiveEdgePosition();
    }

    @Override
    public final double getMaxTimeShift() {
        return this.liveEdgeProvider.getMaxTimeShift();
    }

    @Override
    public final void dispose() {
        // Set first, so any handler invoked during teardown returns at once without touching the
        // cancelled scope.
        this.isDisposed = true;
        TaskScopes.cancel(this.scope);
        EventEmitter emitter = this.eventEmitter;
        emitter.off(this.playHandler);
        emitter.off(this.pausedHandler);
        emitter.off(this.stallStartedHandler);
        emitter.off(this.stallEndedHandler);
        emitter.off(this.timeShiftHandler);
        emitter.off(this.playlistTransitionHandler);
        // The live-edge source is disposed here too; the getters delegate to it, so they should
        // not be called after dispose.
        this.liveEdgeProvider.dispose();
    }

    public static final void restartLiveSync(LiveTimeShiftController liveTimeShiftController) {
        // The old job is cancelled first and the new one stored, so the next call or handler can
        // cancel it and at most one restart job stays referenced.
        Task job = liveTimeShiftController.timeShiftJob;
        if (job != null) {
            job.cancel(null);
        }
        liveTimeShiftController.timeShiftJob = (TaskSupport) TaskBuilders.launch(liveTimeShiftController.scope, null, 0, new LiveSyncRestartTask(liveTimeShiftController, null), 3);
    }

    public static final void updateTimeShiftOffset(LiveTimeShiftController liveTimeShiftController, double offset) {
        // Zero maps to the -1 "no offset" marker, and any other value is kept, e.g. 20 stays 20.
        liveTimeShiftController.timeShiftOffset = Double.compare(offset, 0.0d) == 0 ? -1.0d : offset;
    }

    public static final boolean checkDvrWindowExceeded(LiveTimeShiftController liveTimeShiftController) {
        Timeline timeline = liveTimeShiftController.exoPlayer.getCurrentTimeline();
        boolean exceeded;
        // Only the first window of the current timeline is checked; a timeline with no window
        // counts as exceeded.
        Timeline.Window window = TimelineUtilsKt.getWindowAt(timeline, 0);
        if (window != null) {
            double windowPosition = TimeUnitsKt.millisToSeconds(window.a());
            double retryDelay = liveTimeShiftController.configService.getRetryDelay();
            // The window is not exceeded while the position plus the retry delay reaches the
            // window start plus the max time shift; e.g. position 100 s, retry delay 2, max shift
            // -60 and window 150 s give 102 >= 90, so no event is emitted.
            if (TimeUnitsKt.millisToSeconds(liveTimeShiftController.exoPlayer.getCurrentPosition()) + retryDelay >= liveTimeShiftController.getMaxTimeShift() + windowPosition) {
                exceeded = false;
            } else {
                exceeded = true;
            }
        } else {
            exceeded = true;
        }
        if (exceeded) {
            // The event is emitted on every failing call, so repeated checks emit it repeatedly.
            liveTimeShiftController.eventEmitter.emit(new PlayerEvent.DvrWindowExceeded());
            return true;
        }
        return false;
    }

    /**
     * The seek threshold is tested before the rate threshold, so a large drift always seeks. The
     * result is true when a correction was applied. E.g. with rate threshold 0.5 and seek
     * threshold 5, offset -7 seeks, offset 1 changes speed, and offset 0.3 returns false.
     */
    public final boolean synchronizeLiveEdge(double offset, LowLatencySynchronizationConfig lowLatencySynchronizationConfig, LowLatencyConfig lowLatencyConfig) {
        double abs = Math.abs(offset);
        boolean exceedsRateThreshold = lowLatencySynchronizationConfig.playbackRateThreshold < abs;
        boolean exceedsSeekThreshold = lowLatencySynchronizationConfig.seekThreshold < abs;
        if (exceedsSeekThreshold) {
            // Set before the seek, so the TimeShift event that the seek triggers is not recorded
            // as a user offset.
            this.suppressTimeShift = true;
            PlaybackControl playbackControl = this.playbackService;
            if (playbackControl == null) {
                NullChecks.throwUninitializedProperty("playbackService");
                throw null;
            }
            // Shifts to the negated target latency, e.g. a targetLatency of 3 shifts to -3.
            playbackControl.timeShift(-lowLatencyConfig.targetLatency);
        } else {
            if (!exceedsRateThreshold) {
                return false;
            }
            PlaybackControl playbackControl2 = this.playbackService;
            if (playbackControl2 == null) {
                NullChecks.throwUninitializedProperty("playbackService");
                throw null;
            }
            // Only the speed changes here; the position is untouched and suppressTimeShift is left
            // as it is.
            playbackControl2.setPlaybackSpeed(lowLatencySynchronizationConfig.playbackRate);
        }
        return true;
    }
}
