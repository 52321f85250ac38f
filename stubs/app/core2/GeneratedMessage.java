// Stand-in for protobuf-lite's GeneratedMessageLite, as the bundled copies name it: a message built once, then copied before each change.
package app.core2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage implements Cloneable {
    private static final Map<Class<?>, GeneratedMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** The bytes this message was parsed from that its schema does not name. */
    public Object unknownFields;

    public static <T extends GeneratedMessage> void registerDefaultInstance(Class<T> type, T instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessage> T getDefaultInstance(Class<T> type) {
        return (T) DEFAULT_INSTANCES.get(type);
    }

    /** A mutable copy of this message; the fields of a built message are never changed in place. */
    @SuppressWarnings("unchecked")
    public final <T extends GeneratedMessage> T copy() {
        try {
            return (T) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
