// Stands in for Play services' CastButtonFactory bookkeeping under the name this code uses: the cast menu items set up so far, and whether the cast SDK's own device dialog is used.
package session;

import android.content.Context;
import android.view.MenuItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class CastMenuItemRegistry {
    public static final ArrayList<WeakReference<MenuItem>> menuItems = new ArrayList<>();

    private CastMenuItemRegistry() {
    }

    /** The SDK's device dialog is used once the cast context of the app has been set up. */
    public static boolean shouldUseSdkDialog(Context context) {
        return mb.b_2.isSetUp();
    }
}
