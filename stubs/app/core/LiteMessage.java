// Stand-in for protobuf-lite's GeneratedMessageLite under the name this code uses (dynamic method as invokeMethod).
package app.core;

import app.core2.GeneratedMessage;

public abstract class LiteMessage<M extends LiteMessage<M, B>, B extends app.core2.MessageBuilder<M, B>> extends GeneratedMessage {
    public abstract Object invokeMethod(int method, Object arg);
}
