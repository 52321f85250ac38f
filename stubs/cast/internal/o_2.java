// Stands in for Play services' cast MediaSeekOptions under the shrunk name this code uses (cast.internal.o_2).
package cast.internal;

public final class o_2 {
    /** The position, in milliseconds. */
    public final long a;
    /** Whether the seek goes to the live edge. */
    public final boolean c;

    o_2(long position, boolean seekToLiveEdge) {
        this.a = position;
        this.c = seekToLiveEdge;
    }

    /** MediaSeekOptions.Builder */
    public static final class a_2 {
        public long a;
        public boolean c;

        /** build */
        public o_2 a() {
            return new o_2(a, c);
        }
    }
}
