package com.bitmovin.player.core.source;

import com.bitmovin.player.core.cast2.CastStateListener;
import com.bitmovin.player.core.playback.PlayerCommand;
import com.bitmovin.player.core.playback.PlayheadPosition;
import com.bitmovin.player.core.playback.SeekOrigin;
import com.bitmovin.player.core.sourceactions.PlaybackActions;
import com.bitmovin.player.core.sourceactions.PlaybackStateHolder;
import com.bitmovin.player.core.sourceactions.StateStore2;

/**
 * Turns a seek to a time in a source into a seek command in the store, from the current playhead
 * to the target. The playhead mode processing carries the command out on the engine.
 */
public final class SourceSeeker implements CastStateListener {
    public final StateStore2 store;

    public SourceSeeker(StateStore2 store) {
        this.store = store;
    }

    @Override
    public void onStateChanged(InternalSource source, double time, boolean isPublic) {
        // The start position is read when the seek is requested, not when the command runs. It
        // therefore reflects the active source and time at this call.
        PlaybackStateHolder playback = store.getPlaybackState();
        PlayheadPosition from = new PlayheadPosition(playback.activeSourceId.getValue(), playback.currentTime.getValue());
        // The target time is passed as given; no range check happens here.
        PlayheadPosition to = new PlayheadPosition(source.getId(), time);
        store.dispatch(new PlaybackActions.SetPlayheadModeAction(
                new PlayerCommand.Seek(from, to, isPublic ? SeekOrigin.Public : SeekOrigin.Internal)));
    }
}
