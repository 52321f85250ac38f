package util;

/** The ordinal of an enum constant. */
public final class Ordinals {
    private Ordinals() {
    }

    public static int of(Enum<?> constant) {
        // Counts from 0 in declaration order, so reordering the enum changes the values.
        return constant.ordinal();
    }
}
