// Stand-in for Guava's comparison chain (ComparisonChain) under its shrunk name: the first
// non-zero comparison decides.
package ef;

import java.util.Comparator;

public abstract class o_2 {
    /** Chain that has not decided yet. */
    public static final o_2 a = new o_2() {
        @Override
        public o_2 f(int result) {
            return result == 0 ? this : decided(result);
        }

        @Override
        public o_2 a(int left, int right) {
            return f(Integer.compare(left, right));
        }

        @Override
        public <T> o_2 b(T left, T right, Comparator<T> comparator) {
            return f(comparator.compare(left, right));
        }

        @Override
        public int e() {
            return 0;
        }
    };

    private static o_2 decided(int result) {
        int sign = result < 0 ? -1 : 1;
        return new o_2() {
            @Override
            public o_2 f(int ignored) {
                return this;
            }

            @Override
            public o_2 a(int left, int right) {
                return this;
            }

            @Override
            public <T> o_2 b(T left, T right, Comparator<T> comparator) {
                return this;
            }

            @Override
            public int e() {
                return sign;
            }
        };
    }

    /** Adds a comparison result. */
    public abstract o_2 f(int result);

    /** Compares two ints. */
    public abstract o_2 a(int left, int right);

    /** Compares two values with a comparator. */
    public abstract <T> o_2 b(T left, T right, Comparator<T> comparator);

    /** Result of the chain. */
    public abstract int e();
}
