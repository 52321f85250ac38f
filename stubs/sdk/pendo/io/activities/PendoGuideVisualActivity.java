// Stand-in for the Pendo SDK's guide activity: the commands and visibility its subscriptions hand it.
package sdk.pendo.io.activities;

import java.util.ArrayList;
import java.util.List;

import sdk.pendo.io.actions.PendoCommand;

public class PendoGuideVisualActivity {
    public final List<PendoCommand> commands = new ArrayList<>();
    public boolean visible;

    public static boolean g(Boolean value) {
        return value;
    }

    public static void e(PendoGuideVisualActivity activity, Boolean visible) {
        activity.visible = visible;
    }

    public static void f(PendoGuideVisualActivity activity, PendoCommand command) {
        activity.commands.add(command);
    }
}
