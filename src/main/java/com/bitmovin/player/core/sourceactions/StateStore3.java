/*
 * Holds player state objects keyed by their class and an optional tag, and routes actions to them.
 * setState registers a holder once, getState and findState look one up under a read lock, and
 * remove drops one. dispatch picks the holder for the action's family: the untagged
 * ConfigurableBuffer for a BufferRule, the untagged PlaybackStateHolder for PlaybackActions, and
 * the SourceState tagged with the action's source id for a SourceAction. It then applies the
 * matching update transform and recurses into the action's children. Holders must be registered
 * before their actions arrive; otherwise the action itself is skipped without error.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.core.state2.DuplicateStateException;
import com.bitmovin.player.core.state2.MissingStateException;
import com.bitmovin.player.core.playback.PlaybackState;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.NoWhenBranchMatchedException;

import app.core.ql2;

import statestore.ReadyStateUpdate;
import statestore.StateKey;
import statestore.TransitionStateUpdate;

public final class StateStore3 implements StateStore {
    /**
     * Fair mode grants the lock roughly in arrival order, so a steady stream of readers cannot
     * starve setState or remove.
     */
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock(true);
    /**
     * Maps StateKey(class, tag) to a State and keeps insertion order. There is at most one
     * holder per key.
     */
    public final LinkedHashMap states = new LinkedHashMap<>();

    /**
     * Actions whose holder is missing are ignored, but an unknown subtype inside a known family
     * throws NoWhenBranchMatchedException. The store lock is held only during each findState
     * lookup; the update transforms run outside it.
     */
    @Override
    public void dispatch(StoreAction storeAction) {
        boolean allowed;
        ql2.f(storeAction, "action");
        if (storeAction instanceof BufferRule) {
            // Buffer rules are delegated to the ConfigurableBuffer registered under a null tag; if
            // none is registered they are dropped.
            ConfigurableBuffer configurableBuffer = (ConfigurableBuffer) findState(hm.j0_2.a(ConfigurableBuffer.class), null);
            if (configurableBuffer != null) {
                configurableBuffer.dispatch((BufferRule) storeAction);
            }
        } else if (storeAction instanceof PlaybackActions) {
            PlaybackStateHolder playbackStateHolder = (PlaybackStateHolder) findState(hm.j0_2.a(PlaybackStateHolder.class), null);
            if (playbackStateHolder != null) {
                PlaybackActions playbackActions = (PlaybackActions) storeAction;
                if (playbackActions instanceof PlaybackActions.AddSourceIdAction) {
                    // Each branch updates one value of the holder through a transform that carries
                    // the action.
                    PlaybackStateKt.asMutable(playbackStateHolder.sourceIds).update(new SourceIdListUpdater(playbackActions));
                } else if (playbackActions instanceof PlaybackActions.RemoveSourceIdAction) {
                    PlaybackStateKt.asMutable(playbackStateHolder.sourceIds).update(new SourceIdListAppender(playbackActions));
                } else if (playbackActions instanceof PlaybackActions.SetActiveSourceIdAction) {
                    // The id must already be in sourceIds; otherwise the whole dispatch, including
                    // the children, aborts with IllegalArgumentException.
                    if (!playbackStateHolder.sourceIds.getValue().contains(((PlaybackActions.SetActiveSourceIdAction) playbackActions).sourceId)) {
                        throw new IllegalArgumentException("Active source ID is not part of registered sources");
                    }
                    PlaybackStateKt.asMutable(playbackStateHolder.activeSourceId).update(new SourceIdProjection(playbackActions));
                } else if (!(playbackActions instanceof PlaybackActions.SetPlaybackState)) {
                    if (playbackActions instanceof PlaybackActions.SetPlaybackSuppressedAction) {
                        PlaybackStateKt.asMutable(playbackStateHolder.transitionState).update(new SourceStateProjection(playbackActions));
                    } else if (playbackActions instanceof PlaybackActions.SetPlayheadModeAction) {
                        PlaybackStateKt.asMutable(playbackStateHolder.command).update(new PlaybackSessionProjection(playbackActions));
                    } else if (playbackActions instanceof PlaybackActions.ClearActionsAction) {
                        // ClearActionsAction carries no data, so the shared
                        // ReadyStateUpdate.INSTANCE transform is used for preloadingEnabled.
                        PlaybackStateKt.asMutable(playbackStateHolder.preloadingEnabled).update(ReadyStateUpdate.INSTANCE);
                    } else if (playbackActions instanceof PlaybackActions.SetPlaybackVideoQualityAction) {
                        PlaybackStateKt.asMutable(playbackStateHolder.selectedVideoQuality).update(new SetPlaybackVideoQualityLambda(playbackActions));
                    } else if (playbackActions instanceof PlaybackActions.SetPlaybackTimeAction) {
                        PlaybackStateKt.asMutable(playbackStateHolder.currentTime).update(new VolumeProjection(playbackActions));
                    } else {
                        // Reached only by a PlaybackActions subtype that is missing from this
                        // chain.
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // Snapshot of the current state, read once and used by every check below.
                    PlaybackState value = playbackStateHolder.playback.getValue();
                    // i is the target's ordinal plus one, so ordinal 0 maps to 1 and is accepted
                    // from any state, while ordinal 2, for example, gives i = 3, which is accepted
                    // only from Initial, Paused or Finished.
                    int i = ((PlaybackActions.SetPlaybackState) playbackActions).playback.ordinal() + 1;
                    // Only accept the new playback value if the transition from the current one is allowed
                    if (i == 1) {
                        allowed = true;
                    } else if (i == 2) {
                        // A target at ordinal 1 is accepted only while playback is Play, Stalled
                        // or Playing.
                        if (value != PlaybackState.Play && value != PlaybackState.Stalled && value != PlaybackState.Playing) {
                            allowed = false;
                        } else {
                            allowed = true;
                        }
                    } else if (i == 3) {
                        if (value != PlaybackState.Initial && value != PlaybackState.Paused && value != PlaybackState.Finished) {
                            allowed = false;
                        } else {
                            allowed = true;
                        }
                    } else if (i == 4) {
                        // Ordinals 3 and 5 share the same rule: they are accepted only from Play
                        // or Playing.
                        if (value != PlaybackState.Play && value != PlaybackState.Playing) {
                            allowed = false;
                        } else {
                            allowed = true;
                        }
                    } else if (i == 5) {
                        // Ordinal 4 is accepted only from Play or Stalled.
                        if (value != PlaybackState.Play && value != PlaybackState.Stalled) {
                            allowed = false;
                        } else {
                            allowed = true;
                        }
                    } else if (i == 6) {
                        if (value != PlaybackState.Play && value != PlaybackState.Playing) {
                            allowed = false;
                        } else {
                            allowed = true;
                        }
                    } else {
                        // A seventh or later PlaybackState constant would land here, so any new
                        // constant needs a rule above.
                        throw new NoWhenBranchMatchedException();
                    }
                    // A rejected transition is dropped without an exception, and the children are
                    // still dispatched.
                    if (allowed) {
                        PlaybackStateKt.asMutable(playbackStateHolder.playback).update(new ComponentStateProjection(playbackActions));
                    }
                    // Checks the value after the possible update, so even a rejected request
                    // touches transitionState when playback is not Paused. For a
                    // SetPlaybackSuppressedAction, the parent first sets transitionState; the
                    // child Paused request keeps that value only if playback ends up Paused,
                    // otherwise TransitionStateUpdate.INSTANCE overwrites it.
                    if (playbackStateHolder.playback.getValue() != PlaybackState.Paused) {
                        PlaybackStateKt.asMutable(playbackStateHolder.transitionState).update(TransitionStateUpdate.INSTANCE);
                    }
                }
            }
        } else if (storeAction instanceof SourceAction) {
            SourceAction sourceAction = (SourceAction) storeAction;
            // Source states are tagged with their source id, so each source's values live in a
            // separate SourceState; if nothing matches, the action is ignored.
            String sourceId = sourceAction.getSourceId();
            SourceState sourceState = (SourceState) findState(hm.j0_2.a(SourceState.class), sourceId);
            if (sourceState != null) {
                if (sourceAction instanceof SourceAction.SetLoadingState) {
                    SourceStateKt.asMutable(sourceState.loadingState).update(new LoadingStateProjection(sourceAction));
                } else if (sourceAction instanceof SourceAction.SetWindowInformation) {
                    SourceStateKt.asMutable(sourceState.windowInformation).update(new SetWindowInformationLambda(sourceAction));
                } else if (sourceAction instanceof SourceAction.SetRemoteDuration) {
                    SourceStateKt.asMutable(sourceState.remoteDuration).update(new SetRemoteDurationLambda(sourceAction));
                } else if (sourceAction instanceof SourceAction.UpdateAvailableVideoQualities) {
                    SourceStateKt.asMutable(sourceState.availableVideoQualities).update(new UpdateAvailableVideoQualitiesLambda(sourceAction));
                } else if (sourceAction instanceof SourceAction.SetSideLoadedSubtitleTracks) {
                    SourceStateKt.asMutable(sourceState.sideLoadedSubtitleTracks).update(new SetSideLoadedSubtitleTracksLambda(sourceAction));
                } else if (sourceAction instanceof SourceAction.UpdateManifestSubtitleTracks) {
                    SourceStateKt.asMutable(sourceState.manifestSubtitleTracks).update(new UpdateManifestSubtitleTracksLambda(sourceAction));
                } else if (sourceAction instanceof SourceAction.DenylistSubtitleTrack) {
                    SourceStateKt.asMutable(sourceState.denylistedSubtitleTracks).update(new TrackSetFilter(sourceAction));
                } else if (sourceAction instanceof SourceAction.SetRemoteSubtitleTracks) {
                    SourceStateKt.asMutable(sourceState.remoteSubtitleTracks).update(new QualityListSelector(sourceAction));
                } else if (sourceAction instanceof SourceAction.UpdateAvailableAudio) {
                    SourceStateKt.asMutable(sourceState.availableAudio).update(new SourceMapCombiner(sourceAction));
                } else if (sourceAction instanceof SourceAction.SetRemoteAudioTracks) {
                    SourceStateKt.asMutable(sourceState.remoteAudioTracks).update(new TrackListSelector(sourceAction));
                } else if (sourceAction instanceof SourceAction.SetPreferredAudioQuality) {
                    SourceStateKt.asMutable(sourceState.preferredAudioQuality).update(new AudioQualityLookup(sourceAction));
                } else if (sourceAction instanceof SourceAction.SetPreferredAudioTrack) {
                    SourceStateKt.asMutable(sourceState.preferredAudioTrack).update(new AudioTrackLookup(sourceAction));
                } else if (sourceAction instanceof SourceAction.UpdateSelectedAudio) {
                    SourceStateKt.asMutable(sourceState.selectedAudio).update(new AudioTrackMapLookup(sourceAction));
                } else if (sourceAction instanceof SourceAction.SetRemoteSelectedAudioTrack) {
                    SourceStateKt.asMutable(sourceState.remoteSelectedAudioTrack).update(new AudioTrackProjection(sourceAction));
                } else if (sourceAction instanceof SourceAction.SetSelectedSubtitleTrack) {
                    SourceStateKt.asMutable(sourceState.selectedSubtitleTrack).update(new SubtitleTrackProjection(sourceAction));
                } else if (sourceAction instanceof SourceAction.SetRemoteSelectedSubtitleTrack) {
                    SourceStateKt.asMutable(sourceState.remoteSelectedSubtitleTrack).update(new SubtitleTrackSelectionProjection(sourceAction));
                } else if (sourceAction instanceof SourceAction.SetActivePeriodId) {
                    SourceStateKt.asMutable(sourceState.playingPeriodId).update(new AudioSourceProjection(sourceAction));
                } else if (sourceAction instanceof SourceAction.SetVideoDownloadQuality) {
                    SourceStateKt.asMutable(sourceState.videoDownloadQuality).update(new VideoQualityProjection(sourceAction));
                } else if (sourceAction instanceof SourceAction.SetAudioDownloadQuality) {
                    SourceStateKt.asMutable(sourceState.audioDownloadQuality).update(new AudioQualityProjection(sourceAction));
                } else if (sourceAction instanceof SourceAction.SetBufferedVideoRange) {
                    SourceStateKt.asMutable(sourceState.videoBuffer).update(new EventProjection(sourceAction));
                } else if (sourceAction instanceof SourceAction.SetBufferedAudioRange) {
                    SourceStateKt.asMutable(sourceState.audioBuffer).update(new DisplayModeActionMapper(sourceAction));
                } else if (sourceAction instanceof SourceAction.SetSelectedVideoQuality) {
                    SourceStateKt.asMutable(sourceState.selectedVideoQuality).update(new SetSelectedVideoQualityLambda(sourceAction));
                } else {
                    // Thrown for a SourceAction subtype absent from this chain, and only once the
                    // source state was found.
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        // Children run after the parent's update, depth-first, even when the parent's holder was
        // missing; an exception thrown above stops them.
        for (StoreAction child : storeAction.getChildren()) {
            dispatch(child);
        }
    }

    /**
     * Registers a holder under its runtime class and tag; a second holder with the same class and
     * tag raises DuplicateStateException, so holders of one class need distinct tags.
     */
    @Override
    public void setState(State<?> trackHolder) {
        ql2.f(trackHolder, "state");
        ReentrantReadWriteLock reentrantReadWriteLock = this.lock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        int i = 0;
        // A read lock cannot be upgraded, so read holds of this thread are released before taking the write lock
        int readHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        // If this thread already holds the write lock, readHoldCount is 0 and nothing is released,
        // since the write lock is reentrant. A thread holding two read holds releases both here;
        // without that, the write lock would never be granted to it.
        for (int j = 0; j < readHoldCount; j++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            // The key uses the runtime class, so a subclass instance is stored under the subclass,
            // and findState with the base class will not see it.
            StateKey key = new StateKey(hm.j0_2.a(trackHolder.getClass()), trackHolder.tag);
            if (!this.states.containsKey(key)) {
                this.states.put(key, trackHolder);
                // Read holds are taken back before the write lock is released, a downgrade that
                // ReentrantReadWriteLock permits, so the caller returns holding exactly as many
                // read holds as before.
                while (i < readHoldCount) {
                    readLock.lock();
                    i++;
                }
                writeLock.unlock();
                return;
            }
            // This throw is caught just below, where the read holds are restored and the write
            // lock released before it is rethrown.
            throw new DuplicateStateException(trackHolder, trackHolder.tag);
        } catch (Throwable th) {
            while (i < readHoldCount) {
                readLock.lock();
                i++;
            }
            writeLock.unlock();
            throw th;
        }
    }

    /**
     * Unlike findState, an absent holder raises MissingStateException instead of returning null.
     */
    @Override
    public <T extends State<?>> T getState(kotlin.reflect.KClass<T> kClass, String str) {
        ReentrantReadWriteLock.ReadLock readLock = this.lock.readLock();
        readLock.lock();
        try {
            Object value = this.states.get(new StateKey(kClass, str));
            // A value that is missing or not a State counts as absent. The cast to T relies
            // on the key's class matching the stored holder.
            State state = value instanceof State ? (State) value : null;
            if (state != null) {
                return (T) state;
            }
            throw new MissingStateException(kClass, str);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public <T extends State<?>> T findState(kotlin.reflect.KClass<T> kClass, String str) {
        // Read locks are shared, so lookups run in parallel and wait only while setState or remove
        // holds the write lock.
        ReentrantReadWriteLock.ReadLock readLock = this.lock.readLock();
        readLock.lock();
        try {
            Object value = this.states.get(new StateKey(kClass, str));
            return value instanceof State ? (T) value : null;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Follows the same release, write-lock and restore pattern as setState; removing an absent key
     * does nothing.
     */
    @Override
    public void remove(kotlin.reflect.KClass<? extends State<?>> kClass, String str) {
        ReentrantReadWriteLock reentrantReadWriteLock = this.lock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        int i = 0;
        // A read lock cannot be upgraded, so read holds of this thread are released before taking the write lock
        int readHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        for (int j = 0; j < readHoldCount; j++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            // findState takes the read lock while this thread holds the write lock, which
            // ReentrantReadWriteLock allows, so this call does not deadlock.
            if (findState(kClass, str) != null) {
                this.states.remove(new StateKey(kClass, str));
            }
        } finally {
            // Runs on success and on exception, giving back the caller's read holds before the
            // write lock is freed.
            for (; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }
}
