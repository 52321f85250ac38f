package app.core;

/** The start code that prefixes each NAL unit in a byte stream. */
public final class ej1 {
    /**
     * The array is shared and mutable, so changing one element changes the prefix for every user.
     */
    public static final byte[] f0 = {0, 0, 0, 1};

    private ej1() {
    }
}
