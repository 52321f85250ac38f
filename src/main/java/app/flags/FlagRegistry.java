package app.flags;

/** The ads SDK's numeric flag, as its server last set it. */
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    private final NumericFlag flags = new NumericFlag();

    public NumericFlag flags() {
        return flags;
    }

    public static final class NumericFlag {
        /**
         * volatile, so a value written on one thread is seen by readers on other threads without
         * locking.
         */
        public volatile long value;

        public long numericValue() {
            return value;
        }
    }
}
