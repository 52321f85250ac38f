/*
 * Forwards marker drag callbacks to the listener of the MarkerDragHolder subclass: code 1 calls
 * onMarkerDragStart, 2 onMarkerDragEnd and 3 onMarkerDrag. Each receives a Marker wrapping the
 * handle read from the incoming binder. Unknown codes return false and write no reply.
 */
package maps.internal;

import android.os.Parcel;

import dd.MarkerDragHolder;
import maps.model.Marker;
import xc.BinderStub;
import xc.IMarkerHandle;
import xc.MarkerHandleStub;

public abstract class OnMarkerDragListenerStub extends BinderStub implements IOnMarkerDragListener {
    public OnMarkerDragListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel parcel) {
        IMarkerHandle wrapper;
        switch (code) {
            case 1:
                wrapper = MarkerHandleStub.asInterface(data.readStrongBinder());
                ((MarkerDragHolder) this).listener.onMarkerDragStart(new Marker(wrapper));
                break;
            case 2:
                wrapper = MarkerHandleStub.asInterface(data.readStrongBinder());
                ((MarkerDragHolder) this).listener.onMarkerDragEnd(new Marker(wrapper));
                break;
            case 3:
                wrapper = MarkerHandleStub.asInterface(data.readStrongBinder());
                ((MarkerDragHolder) this).listener.onMarkerDrag(new Marker(wrapper));
                break;
            default:
                return false;
        }
        // The reply is written only after the listener returns, so an exception thrown by the
        // listener skips it.
        parcel.writeNoException();
        return true;
    }
}
