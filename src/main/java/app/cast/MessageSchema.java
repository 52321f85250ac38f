package app.cast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Merges, checks and freezes the fields of one message class, found by reflection. */
public final class MessageSchema {
    private static final ListFieldMerger LISTS = new ListFieldMerger();
    private static final UnknownFieldSetSchema UNKNOWN_FIELDS = new UnknownFieldSetSchema();
    private final List<Field> fields = new ArrayList<>();

    /**
     * Only fields the class itself declares are kept. Inherited ones such as unknownFields are
     * excluded and handled separately.
     */
    MessageSchema(Class<?> messageClass) {
        for (Field field : messageClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                // Needed so reflection can read and write private fields such as deviceId_.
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
                // Lists are merged in place through the list merger, addressed by field offset,
                // not replaced.
                if (value instanceof ByteSequence) {
                    LISTS.mergeListAt(message, other, MemoryAccess.objectFieldOffset(field));
                } else if (value instanceof GeneratedMessageBase && current instanceof GeneratedMessageBase) {
                    GeneratedMessageBase merged = (GeneratedMessageBase) current;
                    // A frozen nested message, such as a registered default, is first copied into
                    // a fresh mutable instance so the shared one is never written.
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
        // Unknown fields are inherited and absent from fields, so they are merged here, after the
        // declared fields.
        UNKNOWN_FIELDS.setToMessage(message, UNKNOWN_FIELDS.merge(UNKNOWN_FIELDS.getFromMessage(message), UNKNOWN_FIELDS.getFromMessage(other)));
    }

    public boolean isInitialized(Object message) {
        for (Field field : fields) {
            Object value = get(field, message);
            if (value instanceof GeneratedMessageBase) {
                GeneratedMessageBase nested = (GeneratedMessageBase) value;
                // A flag other than 1 from selector 1 triggers a recursive check of the nested
                // message.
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
                // Nested messages are frozen recursively before being marked, so the deepest
                // levels freeze first.
                LISTS.makeImmutableAt(message, MemoryAccess.objectFieldOffset(field));
            } else if (value instanceof GeneratedMessageBase && ((GeneratedMessageBase) value).isMutable()) {
                SchemaRegistry.INSTANCE.schemaFor(value.getClass()).makeImmutable(value);
                ((GeneratedMessageBase) value).markImmutable();
            }
        }
        // Unknown fields are frozen last, outside the field walk.
        UNKNOWN_FIELDS.makeImmutable(message);
    }

    /** Fields are numbered from 1 in the order the message class declares them; default values are left out. */
    public int getSerializedSize(Object message) {
        int size = 0;
        // Sizing and writing must walk fields in the same order with the same skip rules, or the
        // length prefix disagrees with the bytes written.
        for (int i = 0; i < fields.size(); i++) {
            Object value = get(fields.get(i), message);
            // Every list element is counted, including defaults, all under one field number; index
            // 2 becomes number 3.
            if (value instanceof List) {
                for (Object element : (List<?>) value) {
                    size += fieldSize(i + 1, element);
                }
            } else if (!isDefault(value)) {
                size += fieldSize(i + 1, value);
            }
        }
        return size;
    }

    public void writeTo(Object message, ProtoWriter writer) throws IOException {
        for (int i = 0; i < fields.size(); i++) {
            Object value = get(fields.get(i), message);
            if (value instanceof List) {
                for (Object element : (List<?>) value) {
                    writeField(writer, i + 1, element);
                }
            } else if (!isDefault(value)) {
                writeField(writer, i + 1, value);
            }
        }
    }

    private static int fieldSize(int number, Object value) {
        // The wire type sits in the low three bits, which never change varint length. Field 3
        // gives 24, one byte; field 16 gives 128, two bytes.
        int tagSize = ProtoWriter.computeUInt32SizeNoTag(number << 3);
        if (value instanceof GeneratedMessageBase) {
            // Tag, then a length prefix, then the body: a 5-byte body in field 1 costs 1+1+5=7.
            int length = ((GeneratedMessageBase) value).getSerializedSize();
            return tagSize + ProtoWriter.computeUInt32SizeNoTag(length) + length;
        }
        if (value instanceof String) {
            return tagSize + ProtoWriter.computeStringSize((String) value);
        }
        if (value instanceof Long) {
            return tagSize + ProtoWriter.computeUInt64SizeNoTag((Long) value);
        }
        if (value instanceof Boolean) {
            // Booleans take one byte, floats a fixed 4 bytes, and doubles a fixed 8 bytes.
            return tagSize + 1;
        }
        if (value instanceof Float) {
            return tagSize + 4;
        }
        if (value instanceof Double) {
            return tagSize + 8;
        }
        // Other Number types are sized as int32 after intValue().
        return tagSize + ProtoWriter.computeInt32SizeNoTag(((Number) value).intValue());
    }

    private static void writeField(ProtoWriter writer, int number, Object value) throws IOException {
        if (value instanceof GeneratedMessageBase) {
            GeneratedMessageBase nested = (GeneratedMessageBase) value;
            // Wire type 2 means length-delimited. The tag, length and body written here must match
            // fieldSize.
            writer.writeInt32NoTag((number << 3) | 2);
            writer.writeInt32NoTag(nested.getSerializedSize());
            nested.writeTo(writer);
        } else if (value instanceof String) {
            writer.writeString(number, (String) value);
        } else if (value instanceof Long) {
            writer.writeInt64(number, (Long) value);
        } else if (value instanceof Boolean) {
            writer.writeBool(number, (Boolean) value);
        } else if (value instanceof Float) {
            // Raw bits are used so every float value, NaN included, round-trips as written.
            writer.writeFixed32(number, Float.floatToRawIntBits((Float) value));
        } else if (value instanceof Double) {
            writer.writeFixed64(number, Double.doubleToRawLongBits((Double) value));
        } else {
            writer.writeInt32(number, ((Number) value).intValue());
        }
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

    /**
     * Negative zero counts as default, NaN does not. A non-null nested message is never default.
     */
    private static boolean isDefault(Object value) {
        return value == null || Boolean.FALSE.equals(value) || "".equals(value)
                || (value instanceof Number && ((Number) value).doubleValue() == 0);
    }
}
