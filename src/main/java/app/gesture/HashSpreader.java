package app.gesture;

public final class HashSpreader {
    public static final HashSpreader VERIFIER = new HashSpreader();

    private HashSpreader() {
    }

    /** Spreads the bits of a hash code so that nearby codes land in different table slots. */
    public static int spread(int hashCode) {
        // The products wrap around on overflow; that wrapping is part of the mixing.
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
