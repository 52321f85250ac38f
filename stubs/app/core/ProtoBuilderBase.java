// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under the name this code uses.
package app.core;

import app.core2.MessageBuilder;

public class ProtoBuilderBase<M extends app.core2.GeneratedMessage, B extends ProtoBuilderBase<M, B>> extends MessageBuilder<M, B> {
    public ProtoBuilderBase(M defaultInstance) {
        super(defaultInstance);
    }
}
