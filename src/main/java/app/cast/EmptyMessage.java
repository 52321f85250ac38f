/*
 * Builder that starts from the ProtoMessage default instance.
 */
package app.cast;

import app.options.ControllerOptions;

public final class EmptyMessage extends MessageBuilder implements MessageLiteOrBuilder {
    public EmptyMessage() {
        super(ProtoMessage.getDefaultInstance());
    }

    /**
     * The options argument is ignored, so both constructors build the same state.
     */
    public EmptyMessage(ControllerOptions options) {
        super(ProtoMessage.getDefaultInstance());
    }
}
