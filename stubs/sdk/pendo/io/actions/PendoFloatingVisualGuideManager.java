// Stand-in for the Pendo SDK's floating guide manager: the guide view whose show failed.
package sdk.pendo.io.actions;

import sdk.pendo.io.views.custom.PendoFloatingVisualGuideView;

public final class PendoFloatingVisualGuideManager {
    public PendoFloatingVisualGuideView failedView;

    public static void a(PendoFloatingVisualGuideManager manager, PendoFloatingVisualGuideView view) {
        manager.failedView = view;
    }
}
