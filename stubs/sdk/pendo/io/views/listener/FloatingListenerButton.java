// Stand-in for the Pendo SDK's floating listener button: how often its posted task ran.
package sdk.pendo.io.views.listener;

public final class FloatingListenerButton {
    public int runs;

    public static void a(FloatingListenerButton button) {
        button.runs++;
    }
}
