/*
 * Holds the cast-side quality state for one media type E: a fixed default, the currently selected
 * quality, a list of available qualities and the last PlayerState the cast receiver sent.
 * subscribe registers playerStateHandler with the messaging service and the stopped and unloaded
 * listeners with the emitter, and dispose removes those same three. reset returns all of this
 * state to its starting values and also runs at the end of construction.
 */
package com.bitmovin.player.core.analytics;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.EventHandler;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.events.PrivateEvent;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.event.PrivateCastEvent;

import java.util.ArrayList;

import app.core.ql2;

import app.events.CastStoppedListener;
import app.events.UnloadedListener;

@SuppressLint("UnsafeOptInUsageError")
public abstract class CastQualityController<E extends Quality> implements Disposable {
    /**
     * Starts as defaultQuality and is set back to it by reset.
     */
    public E selectedQuality;
    public PlayerState playerState;
    /**
     * Latched: it becomes true the first time a playing state arrives and is cleared only by
     * reset.
     */
    public boolean hasStartedPlaying = false;
    public final CastStoppedListener castStoppedListener = new CastStoppedListener(this);
    // Keeps the latest cast player state and notes once it reports playing
    public final EventHandler playerStateHandler = new EventHandler() {
        @Override
        public final void onEvent(PrivateEvent event) {
            PlayerState state = ((PrivateCastEvent.PlayerState) event).playerState;
            if (state != null) {
                CastQualityController<E> controller = CastQualityController.this;
                controller.playerState = state;
                if (!controller.hasStartedPlaying && state.isPlaying) {
                    controller.hasStartedPlaying = true;
                }
            }
        }
    };
    public final UnloadedListener unloadedListener = new UnloadedListener(this);
    public CastMessagingService castMessagingService;
    public GeneralEmitter eventEmitter;
    public TrackListProvider sourceProvider;
    public final E defaultQuality;
    public ArrayList availableQualities;

    /**
     * availableQualities has to be created before reset runs, because reset clears it; the closing
     * reset call then sets selectedQuality to the default.
     */
    public CastQualityController(@NonNull E defaultQuality, @NonNull CastMessagingService castMessagingService,
            @NonNull GeneralEmitter eventEmitter, @NonNull TrackListProvider sourceProvider) {
        ql2.c(defaultQuality);
        this.castMessagingService = castMessagingService;
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;
        this.defaultQuality = defaultQuality;
        availableQualities = new ArrayList<>();
        reset();
    }

    /**
     * Clears the available list in place instead of replacing it, so anything holding the same
     * list sees it empty.
     */
    public final void reset() {
        availableQualities.clear();
        selectedQuality = defaultQuality;
        hasStartedPlaying = false;
        playerState = null;
    }

    @Override
    public void dispose() {
        castMessagingService.removeHandler(playerStateHandler);
        eventEmitter.off(castStoppedListener);
        eventEmitter.off(unloadedListener);
    }

    // The copies are discarded and the call always ends in a NullPointerException
    public final void updateQualities() {
        new ArrayList<>(availableQualities);
        new ArrayList<>();
        throw null;
    }

    /**
     * Each registration here has a matching removal in dispose.
     */
    public void subscribe() {
        castMessagingService.addHandlerForType(PrivateCastEvent.PlayerState.class, playerStateHandler);
        eventEmitter.on(PlayerEvent.CastStopped.class, castStoppedListener);
        eventEmitter.on(SourceEvent.Unloaded.class, unloadedListener);
    }
}
