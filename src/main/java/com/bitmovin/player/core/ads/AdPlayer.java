/*
 * Dispatches ad playback to the player registered for each ad's source type. playAd picks one
 * player by looking up that type. stop, pause, play and release are broadcast to every registered
 * player, and isPlaying reports whether any player is playing. A missing player is not an
 * exception: a Warning event is emitted and the message logged, and the ad is skipped.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.GeneralEmitter;

import java.util.Collection;
import java.util.Map;

public final class AdPlayer implements AdSchedulerFactory {
    public final Map<AdSourceType, AdSchedulerFactory> players;
    public final GeneralEmitter eventEmitter;

    public AdPlayer(Map<AdSourceType, ? extends AdSchedulerFactory> players, GeneralEmitter eventEmitter) {
        this.players = (Map<AdSourceType, AdSchedulerFactory>) players;
        this.eventEmitter = eventEmitter;
    }

    @Override
    public final void playAd(Ad2 ad) {
        // Unlike AdLoader, a missing entry goes through the event emitter as a PlayerEvent.Warning
        // with AdvertisingGeneral, plus an error log, instead of a listener callback.
        AdSchedulerFactory player = players.get(AdPlaybackUtilsKt.getAdSourceType(ad.adItem));
        if (player == null) {
            String detailedMessage = new StringBuilder("No ad player registered for ad type ")
                    .append(AdPlaybackUtilsKt.getAdSourceType(ad.adItem)).append('.').toString();
            eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, detailedMessage));
            AdPlayerLogHolder.logger.error(detailedMessage);
            return;
        }
        player.playAd(ad);
    }

    @Override
    public final void stop() {
        for (AdSchedulerFactory player : players.values()) {
            player.stop();
        }
    }

    @Override
    public final void pause() {
        for (AdSchedulerFactory player : players.values()) {
            player.pause();
        }
    }

    @Override
    public final void play() {
        for (AdSchedulerFactory player : players.values()) {
            player.play();
        }
    }

    @Override
    public final void release() {
        for (AdSchedulerFactory player : players.values()) {
            player.release();
        }
    }

    @Override
    public final boolean isPlaying() {
        Collection<AdSchedulerFactory> adPlayers = players.values();
        // With no registered players nothing can be playing, so the answer is false.
        if (adPlayers.isEmpty()) {
            return false;
        }
        // Returns at the first player that reports playing, so later players aren't queried.
        for (AdSchedulerFactory player : adPlayers) {
            if (player.isPlaying()) {
                return true;
            }
        }
        return false;
    }
}
