// Stand-in for a service client's failure dispatcher: the callback that hands a failure to its completer.
package registry;

public final class FailureHandler {
    private FailureHandler() {
    }

    public interface Callback {
        void notifyFailure(Object completer, Object failure);
    }
}
