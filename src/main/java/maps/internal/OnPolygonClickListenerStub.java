/*
 * Passes polygon clicks to the listener of the PolygonClickHolder subclass, wrapping the incoming
 * binder as a Polygon. Codes other than 1 return false.
 */
package maps.internal;

import android.os.Parcel;

import dd.PolygonClickHolder;
import maps.model.Polygon;
import xc.BinderStub;
import xc.BinderWrapperHelper;
import xc.IBinderWrapper;

public abstract class OnPolygonClickListenerStub extends BinderStub implements IOnPolygonClickListener {
    public OnPolygonClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel parcel) {
        if (code != 1) {
            return false;
        }
        IBinderWrapper wrapper = BinderWrapperHelper.asInterface(data.readStrongBinder());
        ((PolygonClickHolder) this).listener.onPolygonClick(new Polygon(wrapper));
        // The success reply follows the listener call, so a throwing listener leaves the reply
        // unwritten.
        parcel.writeNoException();
        return true;
    }
}
