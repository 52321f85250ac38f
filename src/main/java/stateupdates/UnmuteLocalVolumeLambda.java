package stateupdates;

import com.bitmovin.player.core.state.Volume;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the volume level and sets the muted flag to false.
 */
public final class UnmuteLocalVolumeLambda implements Function1<Volume, Volume> {
    public static final UnmuteLocalVolumeLambda INSTANCE = new UnmuteLocalVolumeLambda();

    private UnmuteLocalVolumeLambda() {
    }

    @Override
    public Volume invoke(Volume volume) {
        // Mask 1 marks the first field as defaulted, so the level comes from volume and the 0
        // passed is ignored.
        return Volume.copy$default(volume, 0, false, 1);
    }
}
