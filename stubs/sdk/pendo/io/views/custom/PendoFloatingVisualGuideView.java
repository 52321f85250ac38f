// Stand-in for the Pendo SDK's floating guide view: the commands handed to it and its listener type.
package sdk.pendo.io.views.custom;

import java.util.ArrayList;
import java.util.List;

import sdk.pendo.io.actions.PendoCommand;

public class PendoFloatingVisualGuideView {
    public final List<PendoCommand> commands = new ArrayList<>();

    public static void a(PendoFloatingVisualGuideView view, PendoCommand command) {
        view.commands.add(command);
    }

    public interface OnFloatingGuideListener {
        void onShowFailed(PendoFloatingVisualGuideView view);
    }
}
