// Stand-in for a result holder with its table of id groups.
package eh;

import java.util.HashMap;
import java.util.HashSet;

public final class ResultHolder {
    public static final HashMap<Integer, HashSet<Integer>> ID_GROUPS = new HashMap<>();
    public boolean handled;
}
