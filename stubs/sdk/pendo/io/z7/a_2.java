// Stand-in for the Pendo SDK's guide display state under its shrunk name (z7.a_2 with its nested c_2).
package sdk.pendo.io.z7;

public final class a_2 {
    public static Object d(Throwable error) {
        return Boolean.FALSE;
    }

    public static final class c_2 {
        public boolean active;

        public static boolean e(Boolean value) {
            return value;
        }

        public static boolean f(Boolean value) {
            return value;
        }

        public static boolean i(Boolean value) {
            return value;
        }

        public static Object g(Boolean first, Boolean second, Boolean third) {
            return first && second && third;
        }

        public static void h(c_2 state, Boolean active) {
            state.active = active;
        }
    }
}
