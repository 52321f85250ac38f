/*
 * Implements SourceEventListener by emitting SourceEvent errors and warnings on one
 * SourceEventEmitter2. Both report methods look up localized text through ErrorMessages using the
 * stored Context, then build the event. reportWarning routes through forwardWarning, so built and
 * forwarded warnings share one emit path. Unlike errors, warnings carry no underlying error
 * object.
 */
package com.bitmovin.player.core.errors;

import android.content.Context;

import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.events.SourceEventEmitter2;

import java.util.Arrays;

import app.core.Intrinsics;

public final class SourceEventReporter implements SourceEventListener {

    public final Context context;

    public final SourceEventEmitter2 eventEmitter;

    public SourceEventReporter(Context context, SourceEventEmitter2 eventEmitter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.context = context;
        this.eventEmitter = eventEmitter;
    }

    @Override
    public void reportError(SourceErrorCode sourceErrorCode, Object error, String... replacements) {
        SourceEventEmitter2 sourceEventEmitter2 = this.eventEmitter;
        Context context = this.context;
        ErrorMessages errorMessages = ErrorMessages.INSTANCE;
        // An unmapped source error code resolves to an empty message, and the error event is
        // emitted regardless.
        String message = errorMessages.resolveMessage(context, sourceErrorCode, Arrays.copyOf(replacements, replacements.length));
        sourceEventEmitter2.emit(new SourceEvent.Error(sourceErrorCode, message, error));
    }

    @Override
    public void reportWarning(SourceWarningCode sourceWarningCode, String... replacements) {
        Context context = this.context;
        ErrorMessages errorMessages = ErrorMessages.INSTANCE;
        String message = errorMessages.resolveMessage(context, sourceWarningCode, Arrays.copyOf(replacements, replacements.length));
        // Passing the warning through forwardWarning keeps a single emit path. For example, a code
        // value of 2004 resolves to the subtitle parsing text.
        forwardWarning(new SourceEvent.Warning(sourceWarningCode, message));
    }

    @Override
    public void forwardWarning(SourceEvent.Warning warningEvent) {
        Intrinsics.checkNotNullParameter(warningEvent, "warningEvent");
        this.eventEmitter.emit(warningEvent);
    }
}
