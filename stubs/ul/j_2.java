// Stands in for kotlin.Result under its shrunk name; a_2 is Result.Failure.
package ul;

import java.io.Serializable;

public final class j_2 {
    private j_2() {
    }

    /** exceptionOrNull */
    public static Throwable a(Object result) {
        if (result instanceof a_2) {
            return ((a_2) result).a;
        }
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    public static final class a_2 implements Serializable {
        public final Throwable a;

        public a_2(Throwable exception) {
            this.a = exception;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a_2 && a.equals(((a_2) other).a);
        }

        @Override
        public int hashCode() {
            return a.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + a + ")";
        }
    }
}
