// Stand-in for protobuf-lite's GeneratedMessageLite under the name this code uses (dynamic method as dynamicMethod).
package app.core;

import app.core2.GeneratedMessage;

public abstract class ProtoMessageBase<M extends ProtoMessageBase<M, B>, B extends app.core2.MessageBuilder<M, B>> extends GeneratedMessage {
    public abstract Object dynamicMethod(int method, Object arg);
}
