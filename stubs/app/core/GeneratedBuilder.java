// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under the name this code uses.
package app.core;

import app.core2.MessageBuilder;

public class GeneratedBuilder<M extends app.core2.GeneratedMessage, B extends GeneratedBuilder<M, B>> extends MessageBuilder<M, B> {
    public GeneratedBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
