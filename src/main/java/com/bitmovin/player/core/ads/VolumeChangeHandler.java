/*
 * Two-argument callback bound to a ConfigValidator that applies each Volume value from the store
 * to that validator's ad player.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.core.state.Volume;

import gm.p_2;
import hm.a_2;
import ul.w_2;
import yl.d_2;

public final class VolumeChangeHandler extends a_2 implements p_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Volume volume = (Volume) obj;
        d_2 continuation = d_2.of((kotlin.coroutines.Continuation) obj2);
        // The ConfigValidator given to the constructor is the receiver.
        ConfigValidator self = (ConfigValidator) this.f;
        if (volume.muted) {
            // Both branches set the level before mute or unmute, so the ad player holds the
            // current value whichever way it is muted.
            self.adPlayer.setVolume(volume.value);
            self.adPlayer.mute();
        } else {
            self.adPlayer.setVolume(volume.value);
            self.adPlayer.unmute();
        }
        return w_2.a;
    }

    public VolumeChangeHandler(Object obj) {
        super(2, obj, ConfigValidator.class, "processVolumeChange", "processVolumeChange(Lcom/bitmovin/player/core/state/player/Volume;)V", 4);
    }
}
