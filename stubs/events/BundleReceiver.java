// Stands in for the bundle receiver of an SDK the build carried in, under the name this code uses.
package events;

import android.os.Bundle;

public interface BundleReceiver {
    void forwardBundle(Bundle bundle);
}
