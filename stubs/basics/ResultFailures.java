// Stands in for kotlin.ResultKt under the name this code uses.
package basics;

public final class ResultFailures {
    private ResultFailures() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** throwOnFailure */
    public static void throwOnFailure(Object result) {
        ul.k_2.b(result);
    }
}
