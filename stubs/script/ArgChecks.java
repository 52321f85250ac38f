// Stand-in for the tag script runtime's argument count checks.
package script;

import java.util.List;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static void requireAtLeast(String name, int count, List arguments) {
        if (arguments.size() < count) {
            throw new IllegalArgumentException(String.format("%s requires at least %s parameters", name, count));
        }
    }

    public static void requireAtMost(String name, int count, List arguments) {
        if (arguments.size() > count) {
            throw new IllegalArgumentException(String.format("%s requires at most %s parameters", name, count));
        }
    }
}
