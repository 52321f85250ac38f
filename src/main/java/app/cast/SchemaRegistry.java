package app.cast;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    private final ConcurrentHashMap<Class<?>, MessageSchema> schemas = new ConcurrentHashMap<>();

    public MessageSchema schemaFor(Class<?> messageClass) {
        // computeIfAbsent creates at most one schema per class, even under concurrent calls.
        return schemas.computeIfAbsent(messageClass, MessageSchema::new);
    }
}
