// Stands in for kotlin.ResultKt under the name this code uses.
package lang;

public final class ResultFailures {
    private ResultFailures() {
    }

    /** throwOnFailure */
    public static void b(Object result) {
        ul.k_2.b(result);
    }
}
