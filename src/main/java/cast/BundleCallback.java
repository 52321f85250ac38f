/*
 * Binder interface through which the remote side delivers a single Bundle result.
 */
package cast;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback
extends IInterface {
    public void onBundleReceived(Bundle bundle);
}
