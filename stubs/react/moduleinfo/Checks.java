// Stand-in for the Open Measurement SDK's argument checks: a null argument is an IllegalArgumentException.
package react.moduleinfo;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
