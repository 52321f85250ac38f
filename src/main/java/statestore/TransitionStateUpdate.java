package statestore;

import com.bitmovin.player.core.playback.PlaybackSuppressionReason;

import kotlin.jvm.functions.Function1;

/**
 * Update that clears the suppression reason.
 */
public final class TransitionStateUpdate implements Function1<PlaybackSuppressionReason, PlaybackSuppressionReason> {
    public static final TransitionStateUpdate INSTANCE = new TransitionStateUpdate();

    private TransitionStateUpdate() {
    }

    @Override
    public PlaybackSuppressionReason invoke(PlaybackSuppressionReason current) {
        // Null means no suppression reason. The current reason is ignored, so any reason is
        // cleared.
        return null;
    }
}
