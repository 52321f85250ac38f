// Stand-in for protobuf-lite's GeneratedMessageLite under the name this code uses (dynamic method as newMessageType).
package app.core2;

public abstract class WrapperMessage extends GeneratedMessage {
    public abstract Object newMessageType(int method);

    /** Parses a message; the bundled schemas name no fields, so all bytes stay unknown fields of a new message. */
    public static GeneratedMessage parseMessage(WrapperMessage defaultInstance, ByteSequence bytes, ExtensionLookup registry) {
        GeneratedMessage message = (GeneratedMessage) defaultInstance.newMessageType(4);
        message.unknownFields = bytes;
        return message;
    }
}
