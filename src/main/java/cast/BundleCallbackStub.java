/*
 * Receiving side of BundleCallback. Transactions under the shown descriptor are decoded here and
 * passed to onBundleReceived, which subclasses implement.
 */
package cast;

import android.os.Bundle;
import android.os.Parcel;

import binder.ParcelHelper;
import binder.RemoteStub;

public abstract class BundleCallbackStub
extends RemoteStub
implements BundleCallback {
    public BundleCallbackStub() {
        super("com.google.android.gms.cast.internal.IBundleCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Only code 1 is handled, and every other code returns false.
        if (code == 1) {
            Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ParcelHelper.checkFullyRead(data);
            this.onBundleReceived(bundle);
            return true;
        }
        return false;
    }
}
