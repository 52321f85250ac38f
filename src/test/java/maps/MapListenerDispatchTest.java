package maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.rnmaps.maps.MapManager;
import com.rnmaps.maps.MapView;
import com.rnmaps.maps.MapView$c;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dd.CameraMoveHolder;
import maps.internal.IGoogleMapDelegate;
import maps.internal.IOnPoiClickListener;
import maps.internal.IProjectionDelegate;
import maps.model.LatLngBoundsHandle;
import maps.model.PlaceDescriptor;
import tj.CameraChangeEvent;
import xc.ParcelHelper;

@RunWith(RobolectricTestRunner.class)
public class MapListenerDispatchTest {
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, String method, Object value) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, m, args) -> m.getName().equals(method) ? value : null);
    }

    @Test
    public void cameraMoveTransactionSendsRegionEventToMapView() throws Exception {
        LatLngBounds visible = new LatLngBounds(new LatLng(10.0, 20.0), new LatLng(11.0, 21.0));
        IProjectionDelegate projection = answering(IProjectionDelegate.class, "getVisibleRegion", new LatLngBoundsHandle(visible));
        IGoogleMapDelegate map = answering(IGoogleMapDelegate.class, "getProjection", projection);
        MapView view = new MapView(RuntimeEnvironment.getApplication());
        view.setId(42);
        view.U0 = 1;
        // T0 is non-null here so that the assertNull below shows the callback cleared it.
        view.T0 = new LatLngBounds(new LatLng(0.0, 0.0), new LatLng(1.0, 1.0));
        CameraMoveHolder listener = new CameraMoveHolder(new MapView$c(view, new GoogleMap(map)));

        Parcel data = Parcel.obtain();
        // Binder stubs reject a parcel whose interface token differs from their descriptor.
        data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnCameraMoveListener");
        Parcel reply = Parcel.obtain();
        assertTrue(listener.transact(1, data, reply, 0));
        reply.setDataPosition(0);
        // Rethrows any exception the stub wrote into the reply; a clean call leaves none.
        reply.readException();

        assertEquals(1, view.S1.events.size());
        CameraChangeEvent event = (CameraChangeEvent) view.S1.events.get(0);
        assertEquals(42, event.viewTag);
        // The bounds from the projection must be passed on as is, not rebuilt.
        assertSame(visible, event.bounds);
        assertTrue(event.continuous);
        assertTrue(event.isGesture);
        assertNull(view.T0);
    }

    @Test
    public void poiClickFromMapDelegateSendsPoiClickEventForMapView() throws Exception {
        // A one-element array lets the lambda store the listener, since captured locals must be
        // effectively final.
        IOnPoiClickListener[] registered = new IOnPoiClickListener[1];
        IGoogleMapDelegate map = (IGoogleMapDelegate) Proxy.newProxyInstance(IGoogleMapDelegate.class.getClassLoader(),
                new Class<?>[]{IGoogleMapDelegate.class}, (proxy, m, args) -> {
                    if (m.getName().equals("setOnPoiClickListener"))
                        registered[0] = (IOnPoiClickListener) args[0];
                    return null;
                });
        MapView view = new MapView(RuntimeEnvironment.getApplication());
        // The POI listener is registered only through this call, which the proxy captures.
        view.onMapReady(new GoogleMap(map));

        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnPoiClickListener");
        ParcelHelper.writeParcelable(data, new PlaceDescriptor(new LatLng(48.2, 16.37), "place-7", "Opera"));
        Parcel reply = Parcel.obtain();
        assertTrue(registered[0].asBinder().transact(1, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();

        assertEquals(1, view.N1.pushed.size());
        MapManager.PushedEvent pushed = view.N1.pushed.get(0);
        assertSame(view, pushed.view);
        assertEquals("onPoiClick", pushed.name);
        assertEquals("place-7", pushed.event.getString("placeId"));
        assertEquals("Opera", pushed.event.getString("name"));
    }
}
