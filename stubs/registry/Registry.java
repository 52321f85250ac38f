// Stand-in for a service client's request registry: its table of id groups and the failure it reports.
package registry;

import java.util.HashMap;
import java.util.HashSet;

public final class Registry {
    public static final HashMap<Integer, HashSet<Integer>> groups = new HashMap<>();

    public static final class Failure {
        public final int errorCode;

        public Failure(int errorCode) {
            this.errorCode = errorCode;
        }

        public Exception toException() {
            return new Exception("Request failed with error code " + errorCode);
        }
    }
}
