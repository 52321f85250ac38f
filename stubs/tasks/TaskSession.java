// Stand-in for a service client's session: its table of id groups and its result.
package tasks;

import java.util.HashMap;
import java.util.HashSet;

public final class TaskSession {
    public static final HashMap<Integer, HashSet<Integer>> groupedIds = new HashMap<>();

    public static final class Result {
    }
}
