package app.core;

/** A mediation request: {@code A.d} builds its request component. */
public final class yj1 {
    public final Holder A;

    public yj1(Holder A) {
        // Keeps the holder as passed; nothing is checked or copied.
        this.A = A;
    }


    public static final class Holder {
        public final jn0 d;

        public Holder(jn0 d) {
            this.d = d;
        }
    }
}
