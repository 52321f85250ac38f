// Stand-in for the Pendo SDK's visual guide base: the commands and visibility its subscriptions hand it.
package sdk.pendo.io.actions;

import java.util.ArrayList;
import java.util.List;

public class VisualGuideBase {
    public final List<PendoCommand> commands = new ArrayList<>();
    public boolean shown;

    public static boolean c(Boolean value) {
        return value;
    }

    public static boolean d(Boolean value) {
        return value;
    }

    public static boolean j(Boolean value) {
        return value;
    }

    public static void f(VisualGuideBase guide, Boolean shown) {
        guide.shown = shown;
    }

    public static void h(VisualGuideBase guide, PendoCommand command) {
        guide.commands.add(command);
    }
}
