// Stand-in for the scheduler's work status holder.
package background;

public final class WorkState {
    public static int status;

    private WorkState() {
    }
}
