// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under the name this code uses.
package app.core;

public class MessageBuilder<M extends app.core2.GeneratedMessage, B extends MessageBuilder<M, B>> extends app.core2.MessageBuilder<M, B> {
    public MessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
