package tasks;

/**
 * A result that is set once, either to a value or to an error; later sets are ignored.
 */
public class TaskHandle<V> {
    public V value;
    public Throwable error;
    public boolean done;

    /**
     * Synchronized, so when a value and an error race, exactly one is stored. Returns false once
     * done.
     */
    public synchronized boolean set(V value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        return true;
    }

    public synchronized boolean setException(Throwable error) {
        if (done) {
            return false;
        }
        this.error = error;
        done = true;
        return true;
    }

    public interface Callback {
    }

    /** Hands a task's outcome on to its handle. */
    public static final class ResultCallback implements Callback {
        public final TaskHandle this$0;

        public ResultCallback(TaskHandle owner) {
            this.this$0 = owner;
        }

        /**
         * An error arriving after a result is dropped, because setException then returns false.
         */
        public void onError(Exception e) {
            this$0.setException(e);
        }
    }
}
