// Stands in for kotlin.ResultKt with its shrunk members.
package ul;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        k_2.b(result);
    }

    public static void b(Object result) {
        k_2.b(result);
    }
}
