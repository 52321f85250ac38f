package app.cast;

/**
 * Declares no members; it only fixes the message and builder type parameters.
 */
public abstract class MessageBase<MessageType extends MessageBase<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
    implements MessageLite {
}
