package app.cast;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class MemoryAccess {
    /**
     * Null when theUnsafe cannot be read. Check AVAILABLE first, or the accessors throw
     * NullPointerException.
     */
    private static final Unsafe UNSAFE = loadUnsafe();
    public static final boolean AVAILABLE = UNSAFE != null;

    private MemoryAccess() {
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public static long objectFieldOffset(Field field) {
        return UNSAFE.objectFieldOffset(field);
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
