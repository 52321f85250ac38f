// Stand-in for protobuf-lite's RawMessageInfo under the name this code uses.
package app.core;

import app.core2.EmptyByteStringHolder;
import app.core2.GeneratedMessage;

public final class MessageSchemaInfo extends EmptyByteStringHolder {
    public MessageSchemaInfo(GeneratedMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
