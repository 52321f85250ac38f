// Stand-in for a service client's task runner: the callback that hands a session result on.
package tasks;

public final class TaskRunner {
    private TaskRunner() {
    }

    public interface Callback {
        void deliver(Object callback, Object result);
    }
}
