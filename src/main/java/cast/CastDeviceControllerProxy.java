/*
 * Client-side binder proxy for the device controller interface. requestStatus sends transaction 1
 * with no arguments beyond what obtainData prepares.
 */
package cast;

import android.os.IBinder;

import binder.RemoteProxy;

public final class CastDeviceControllerProxy
extends RemoteProxy {
    public CastDeviceControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastDeviceController");
    }

    public final void requestStatus() {
        this.transact(1, this.obtainData());
    }
}
