/*
 * Answers info-window requests arriving over binder. Codes 1 and 2 each read a marker binder and
 * wrap it in a Marker. They ask the adapter for a window view or a contents view respectively, and
 * write that view back inside an ObjectWrapper. Any other code returns false as unhandled.
 */
package maps.internal;

import android.os.Parcel;
import android.view.View;

import dd.InfoWindowAdapterHolder;
import maps.model.Marker;
import com.google.android.gms.dynamic.ObjectWrapper;
import xc.BinderStub;
import xc.IMarkerHandle;
import xc.MarkerHandleStub;
import xc.ParcelHelper;

public abstract class InfoWindowAdapterStub extends BinderStub implements IInfoWindowAdapter {
    public InfoWindowAdapterStub() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel out) {
        IMarkerHandle wrapper;
        View view;
        ObjectWrapper<View> viewWrapper;
        switch (code) {
            case 1:
                wrapper = MarkerHandleStub.asInterface(in.readStrongBinder());
                // The cast means only an InfoWindowAdapterHolder subclass can extend this stub;
                // any other subclass throws ClassCastException on the first request.
                view = ((InfoWindowAdapterHolder) this).adapter.getInfoWindow(new Marker(wrapper));
                viewWrapper = new ObjectWrapper<>(view);
                // The no-exception header must come before the wrapped view so the reading side
                // parses the reply in order.
                out.writeNoException();
                ParcelHelper.writeStrongInterface(out, viewWrapper);
                return true;
            case 2:
                wrapper = MarkerHandleStub.asInterface(in.readStrongBinder());
                view = ((InfoWindowAdapterHolder) this).adapter.getInfoContents(new Marker(wrapper));
                viewWrapper = new ObjectWrapper<>(view);
                out.writeNoException();
                ParcelHelper.writeStrongInterface(out, viewWrapper);
                return true;
            default:
                return false;
        }
    }
}
