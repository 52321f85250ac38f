// Stands in for kotlin.ResultKt's createFailure under the name this code uses.
package result;

public final class ResultExceptions {
    private ResultExceptions() {
    }

    public static Object createFailure(Throwable exception) {
        return new ResultFailures.Failure(exception);
    }
}
