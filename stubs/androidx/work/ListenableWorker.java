// Stand-in for AndroidX WorkManager's ListenableWorker (an AAR): the result a worker reports.
package androidx.work;

public abstract class ListenableWorker {
    public static final class Result {
        public final boolean success;

        private Result(boolean success) {
            this.success = success;
        }

        public static Result success() {
            return new Result(true);
        }

        public static Result failure() {
            return new Result(false);
        }
    }
}
