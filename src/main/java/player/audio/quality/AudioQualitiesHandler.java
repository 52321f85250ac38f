package player.audio.quality;

import com.bitmovin.player.core.events.o_2;
import com.bitmovin.player.core.events.q_2;
import com.bitmovin.player.core.analytics.p_2;
import com.bitmovin.player.core.audioquality.j_2;
import com.bitmovin.player.event.PrivateCastEvent;

import java.util.Objects;

public final class AudioQualitiesHandler implements q_2 {
    public final j_2 owner;

    public AudioQualitiesHandler(j_2 owner2) {
        this.owner = owner2;
    }

    /**
     * Handles only GetAvailableAudioQualities events; any other type fails the cast. After calling
     * e() on the owner, this method never returns normally.
     */
    @Override
    public final void e(o_2 event) {
        p_2 castQualityController = this.owner;
        PrivateCastEvent.GetAvailableAudioQualities it = (PrivateCastEvent.GetAvailableAudioQualities) event;
        Objects.requireNonNull(castQualityController);
        Objects.requireNonNull(it);
        castQualityController.e();
        throw null;
    }
}
