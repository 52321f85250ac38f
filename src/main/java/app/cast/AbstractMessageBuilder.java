/*
 * Self-typed builder base that pairs each message type with its builder type, and is itself a
 * MessageLite.
 */
package app.cast;

public abstract class AbstractMessageBuilder<MessageType extends MessageBase<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
    implements MessageLite {
}
