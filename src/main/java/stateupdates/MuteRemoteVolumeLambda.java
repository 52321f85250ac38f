package stateupdates;

import com.bitmovin.player.core.state.Volume;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the volume level and sets the muted flag to true.
 */
public final class MuteRemoteVolumeLambda implements Function1<Volume, Volume> {
    public static final MuteRemoteVolumeLambda INSTANCE = new MuteRemoteVolumeLambda();

    private MuteRemoteVolumeLambda() {
    }

    @Override
    public Volume invoke(Volume volume) {
        // Mask 1 keeps the first field, the level, from volume, so the 0 here has no effect.
        return Volume.copy$default(volume, 0, true, 1);
    }
}
