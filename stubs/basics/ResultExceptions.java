// Stands in for kotlin.Result's exceptionOrNull under the name this code uses.
package basics;

public final class ResultExceptions {
    private ResultExceptions() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return ul.j_2.a(result);
    }
}
