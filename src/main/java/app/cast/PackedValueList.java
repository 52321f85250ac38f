package app.cast;

public final class PackedValueList {
    /**
     * Aliases the shared immutable empty holder; copy it before adding.
     */
    public static final RepeatedValues EMPTY = EmptyByteStringHolder.EMPTY;

    private PackedValueList() {
    }
}
