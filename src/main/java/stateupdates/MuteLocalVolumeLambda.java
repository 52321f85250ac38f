package stateupdates;

import com.bitmovin.player.core.state.Volume;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the volume level and sets the muted flag to true.
 */
public final class MuteLocalVolumeLambda implements Function1<Volume, Volume> {
    public static final MuteLocalVolumeLambda INSTANCE = new MuteLocalVolumeLambda();

    private MuteLocalVolumeLambda() {
    }

    @Override
    public Volume invoke(Volume volume) {
        // Mask 1 marks the first field as defaulted, so the level comes from volume and the 0
        // passed is ignored.
        return Volume.copy$default(volume, 0, true, 1);
    }
}
