/*
 * Reacts to private events on behalf of a cast audio quality controller. It asks the controller to
 * update its qualities.
 */
package player.audio.quality;

import com.bitmovin.player.core.events.PrivateEvent;
import com.bitmovin.player.core.events.EventHandler;
import com.bitmovin.player.core.analytics.CastQualityController;
import com.bitmovin.player.core.audioquality.CastAudioQualityController;
import com.bitmovin.player.event.PrivateCastEvent;

import java.util.Objects;

public final class AudioQualitiesHandler implements EventHandler {
    public final CastAudioQualityController owner;

    public AudioQualitiesHandler(CastAudioQualityController owner2) {
        this.owner = owner2;
    }

    /**
     * Handles only GetAvailableAudioQualities events; any other type fails the cast. After calling
     * updateQualities() on the owner, this method never returns normally.
     */
    @Override
    public final void onEvent(PrivateEvent event) {
        CastQualityController castQualityController = this.owner;
        PrivateCastEvent.GetAvailableAudioQualities it = (PrivateCastEvent.GetAvailableAudioQualities) event;
        // A null owner or event raises NullPointerException before any update takes place.
        Objects.requireNonNull(castQualityController);
        Objects.requireNonNull(it);
        castQualityController.updateQualities();
        // In Java, throwing null raises a NullPointerException, and that is what reaches the
        // caller after updateQualities().
        throw null;
    }
}
