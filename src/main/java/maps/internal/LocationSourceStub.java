/*
 * Serves the map's location-source calls over binder through the MapClientHolder held by the
 * LocationSourceHolder subclass. Code 1 wraps the incoming listener, builds and submits a
 * TaskApiCall, and registers a new LocationCallbackHolder with the stored location request. It
 * keeps that callback on the holder. Code 2 builds a listener key from the stored callback and
 * passes it to the client with key 2418. Both codes write a success reply.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import cd.ClientHolder;
import cd.ListenerTypeHolder;
import cd.UnregisterContinuation;
import dd.LocationChangeListenerAdapter;
import dd.LocationSourceHolder;
import tj.LocationCallbackHolder;
import tj.LocationListenerHolder;
import tj.MapClientHolder;
import wb.ListenerRegistry;
import wb.TaskApiCall;
import xc.BinderStub;
import app.service.client.Preconditions;

public abstract class LocationSourceStub extends BinderStub implements ILocationSourceDelegate {
    public LocationSourceStub() {
        super("com.google.android.gms.maps.internal.ILocationSourceDelegate");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel parcel) {
        if (code == 1) {
            IOnLocationChangeListener changeListener;
            IBinder strongBinder = data.readStrongBinder();
            // A null binder yields a null listener, which is still wrapped in an adapter and
            // registered.
            if (strongBinder == null) {
                changeListener = null;
            } else {
                IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
                // queryLocalInterface returns the listener object itself when it lives in this
                // process, so no proxy is needed. Otherwise IOnLocationChangeListenerProxy carries
                // the calls across the binder.
                if (queryLocalInterface instanceof IOnLocationChangeListener) {
                    changeListener = (IOnLocationChangeListener) queryLocalInterface;
                } else {
                    changeListener = new IOnLocationChangeListenerProxy(strongBinder);
                }
            }
            LocationChangeListenerAdapter locationChangeListener = new LocationChangeListenerAdapter(changeListener);
            MapClientHolder source = (MapClientHolder) ((LocationSourceHolder) this).locationSource;

            try {
                com.google.android.gms.common.api.b_2 api = source.locationClient;
                TaskApiCall.Builder builder = new TaskApiCall.Builder<>();
                builder.remoteCall = new ClientHolder(api);
                builder.methodKey = 2414;
                api.e(0, builder.build()).h(new LocationListenerHolder(locationChangeListener));
                // The callback is stored before registration so code 2 can key on the same object;
                // a repeated code 1 overwrites the stored one.
                LocationCallbackHolder callback = source.locationCallback = new LocationCallbackHolder(locationChangeListener);
                // Looper.myLooper() is null if the binder thread running this transaction has no
                // Looper.
                source.locationClient.f(source.locationRequest, callback, Looper.myLooper());
            } catch (SecurityException e) {
                e.printStackTrace();
            }

        } else if (code == 2) {
            MapClientHolder source = (MapClientHolder) ((LocationSourceHolder) this).locationSource;

            com.google.android.gms.common.api.b_2 api = source.locationClient;
            LocationCallbackHolder callback = source.locationCallback;
            String simpleName = ListenerTypeHolder.class.getSimpleName();
            // Code 2 relies on a callback stored by an earlier code 1; this check covers the case
            // where none was stored.
            Preconditions.checkNotNullWithMessage(callback, "Listener must not be null");
            Preconditions.checkNotEmpty(simpleName, "Listener type must not be empty");
            ListenerRegistry.ListenerKey listenerKey = new ListenerRegistry.ListenerKey<>(callback, simpleName);
            api.c(listenerKey, 2418).i(Runnable::run, UnregisterContinuation.INSTANCE);
        } else {
            return false;
        }
        parcel.writeNoException();
        return true;
    }
}
