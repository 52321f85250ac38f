// Stands in for kotlinx.coroutines.android.HandlerDispatcherKt's state under the name this code uses.
package dispatch;

public final class ClockConstants {
    public static final int a = 0;

    private ClockConstants() {
    }
}
