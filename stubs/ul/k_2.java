// Stands in for kotlin.ResultKt under its shrunk name.
package ul;

public final class k_2 {
    private k_2() {
    }

    /** createFailure */
    public static Object a(Throwable exception) {
        return new j_2.a_2(exception);
    }

    /** throwOnFailure */
    public static void b(Object result) {
        if (result instanceof j_2.a_2) {
            sneaky(((j_2.a_2) result).a);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
