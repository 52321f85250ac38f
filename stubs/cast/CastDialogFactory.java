// Stands in for Play services' device chooser dialog factory of the cast button under the name this code uses.
package cast;

import androidx.mediarouter.app.MediaRouteDialogFactory;

public final class CastDialogFactory extends MediaRouteDialogFactory {
    public static CastDialogFactory instance;
}
