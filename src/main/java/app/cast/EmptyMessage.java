package app.cast;

import config.ControllerOptions;

public final class EmptyMessage extends AbstractMessage implements MessageLiteOrBuilder {
    public EmptyMessage() {
        super(ProtoMessage.getDefaultInstance());
    }

    public EmptyMessage(ControllerOptions options) {
        super(ProtoMessage.getDefaultInstance());
    }
}
