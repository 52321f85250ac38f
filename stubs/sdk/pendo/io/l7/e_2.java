// Stand-in for the Pendo SDK's view tracker (shrunk name): the views its posted tasks attach and detach.
package sdk.pendo.io.l7;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    public final List<View> views = new ArrayList<>();

    public static void h(e_2 tracker, View view) {
        tracker.views.add(view);
    }

    public static void i(e_2 tracker, View view) {
        tracker.views.remove(view);
    }
}
