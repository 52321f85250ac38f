package app.core2;

import app.core.ListenerRef;

/** Builds the signals message while the collection tasks fill it. */
public final class SignalsBuilder extends MessageBuilder<SignalsMessage, SignalsBuilder> implements ListenerRef {
    public SignalsBuilder() {
        // Starts from the shared default message.
        super(SignalsMessage.getDefaultInstance());
    }
}
