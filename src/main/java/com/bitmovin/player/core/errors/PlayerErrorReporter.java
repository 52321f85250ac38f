/*
 * Implements PlayerErrorListener by emitting PlayerEvent.Error on one shared GeneralEmitter.
 * reportError resolves the code's localized text through ErrorMessages, using the stored Context
 * for resources. It then wraps that text with the code and the caller's error object. forwardError
 * emits an already built event unchanged.
 */
package com.bitmovin.player.core.errors;

import android.content.Context;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.GeneralEmitter;

import java.util.Arrays;

import app.core.Intrinsics;

public final class PlayerErrorReporter implements PlayerErrorListener {

    public final Context context;

    public final GeneralEmitter eventEmitter;

    public PlayerErrorReporter(Context context, GeneralEmitter eventEmitter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.context = context;
        this.eventEmitter = eventEmitter;
    }

    @Override
    public void reportError(PlayerErrorCode playerErrorCode, Object error, String... replacements) {
        GeneralEmitter generalEmitter = this.eventEmitter;
        Context context = this.context;
        ErrorMessages errorMessages = ErrorMessages.INSTANCE;
        // Passes a copy of the replacements. An unmapped code yields an empty message, but the
        // error event is still emitted.
        String message = errorMessages.resolveMessage(context, playerErrorCode, Arrays.copyOf(replacements, replacements.length));
        generalEmitter.emit(new PlayerEvent.Error(playerErrorCode, message, error));
    }

    @Override
    public void forwardError(PlayerEvent.Error errorEvent) {
        Intrinsics.checkNotNullParameter(errorEvent, "errorEvent");
        this.eventEmitter.emit(errorEvent);
    }
}
