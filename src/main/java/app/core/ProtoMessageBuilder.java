package app.core;

/** Builds a ProtoMessage. */
public final class ProtoMessageBuilder extends ProtoBuilderBase<ProtoMessage, ProtoMessageBuilder> {
    public ProtoMessageBuilder() {
        // Starts from the shared default message instance.
        super(ProtoMessage.getDefaultInstance());
    }
}
