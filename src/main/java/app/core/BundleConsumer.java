/*
 * Stateless singleton consumer whose zzf only casts its argument to Bundle and does nothing
 * further.
 */
package app.core;

import android.os.Bundle;

public final class BundleConsumer implements pf1 {
    public static final BundleConsumer INSTANCE = new BundleConsumer();

    @Override
    public final void zzf(Object value) {
        Bundle bundle = (Bundle) value;
    }
}
