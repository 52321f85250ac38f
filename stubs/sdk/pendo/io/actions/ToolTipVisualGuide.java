// Stand-in for the Pendo SDK's tooltip guide: how often its posted task ran.
package sdk.pendo.io.actions;

public final class ToolTipVisualGuide extends VisualGuideBase {
    public int runs;

    public static void l(ToolTipVisualGuide guide) {
        guide.runs++;
    }
}
