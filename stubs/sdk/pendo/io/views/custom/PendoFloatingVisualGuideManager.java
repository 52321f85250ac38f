// Stand-in for the Pendo SDK's floating guide manager: the view it shows.
package sdk.pendo.io.views.custom;

import android.view.View;

public final class PendoFloatingVisualGuideManager {
    public View shownView;

    public static void a(PendoFloatingVisualGuideManager manager, View view) {
        manager.shownView = view;
    }
}
