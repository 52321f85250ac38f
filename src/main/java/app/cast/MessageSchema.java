package app.cast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Merges, checks and freezes the fields of one message class, found by reflection. */
public final class MessageSchema {
    private static final ListFieldMerger LISTS = new ListFieldMerger();
    private static final UnknownFieldSetSchema UNKNOWN_FIELDS = new UnknownFieldSetSchema();
    private final List<Field> fields = new ArrayList<>();

    MessageSchema(Class<?> messageClass) {
        for (Field field : messageClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
    }

    public void mergeFrom(Object message, Object other) {
        try {
            for (Field field : fields) {
                Object value = field.get(other);
                Object current = field.get(message);
                if (value instanceof ByteSequence) {
                    LISTS.mergeListAt(message, other, MemoryAccess.objectFieldOffset(field));
                } else if (value instanceof GeneratedMessageBase && current instanceof GeneratedMessageBase) {
                    GeneratedMessageBase merged = (GeneratedMessageBase) current;
                    if (!merged.isMutable()) {
                        merged = merged.newMutableInstance();
                        mergeMessage(merged, current);
                    }
                    mergeMessage(merged, value);
                    field.set(message, merged);
                } else if (!isDefault(value)) {
                    field.set(message, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        UNKNOWN_FIELDS.setToMessage(message, UNKNOWN_FIELDS.merge(UNKNOWN_FIELDS.getFromMessage(message), UNKNOWN_FIELDS.getFromMessage(other)));
    }

    public boolean isInitialized(Object message) {
        for (Field field : fields) {
            Object value = get(field, message);
            if (value instanceof GeneratedMessageBase) {
                GeneratedMessageBase nested = (GeneratedMessageBase) value;
                if ((Byte) nested.dynamicMethod(1, null) != 1 && !SchemaRegistry.INSTANCE.schemaFor(nested.getClass()).isInitialized(nested)) {
                    return false;
                }
            }
        }
        return true;
    }

    public void makeImmutable(Object message) {
        for (Field field : fields) {
            Object value = get(field, message);
            if (value instanceof ByteSequence) {
                LISTS.makeImmutableAt(message, MemoryAccess.objectFieldOffset(field));
            } else if (value instanceof GeneratedMessageBase && ((GeneratedMessageBase) value).isMutable()) {
                SchemaRegistry.INSTANCE.schemaFor(value.getClass()).makeImmutable(value);
                ((GeneratedMessageBase) value).markImmutable();
            }
        }
        UNKNOWN_FIELDS.makeImmutable(message);
    }

    private static void mergeMessage(Object message, Object other) {
        SchemaRegistry.INSTANCE.schemaFor(message.getClass()).mergeFrom(message, other);
    }

    private static Object get(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isDefault(Object value) {
        return value == null || Boolean.FALSE.equals(value) || "".equals(value)
                || (value instanceof Number && ((Number) value).doubleValue() == 0);
    }
}
