/*
 * Callback bound to a VolumeController that applies each new Volume to the player engine and emits
 * Muted or Unmuted when the muted flag flips. The previous value is kept on the controller, so
 * events depend on the order of values.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.state.Volume;

public final class VolumeChangeHandler extends hm.a_2 implements gm.p_2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        Volume volume = (Volume) o;
        VolumeController controller = (VolumeController) this.f;
        if (volume.muted) {
            // Muting sets engine volume to zero; Muted fires only when a previous value exists and
            // was not muted, so the first value seen emits no event.
            controller.exoPlayer.setVolume(0.0F);
            Volume it = controller.lastVolume;
            if (it != null && !it.muted) {
                controller.eventEmitter.emit(new PlayerEvent.Muted());
            }
        } else {
            // Value is on a 0 to 100 scale, so 50 becomes 0.5F on the engine; Unmuted fires only
            // when the previous value was muted.
            controller.exoPlayer.setVolume(volume.value / 100.0F);
            Volume it2 = controller.lastVolume;
            if (it2 != null && it2.muted) {
                controller.eventEmitter.emit(new PlayerEvent.Unmuted());
            }
        }
        // Stored after every value, muted or not, for the next comparison.
        controller.lastVolume = volume;
        return ul.w_2.a;
    }

    public VolumeChangeHandler(Object receiver) {
        super(2, receiver, VolumeController.class, "processVolumeChange",
                "processVolumeChange(Lcom/bitmovin/player/core/state/player/Volume;)V", 4);
    }
}
