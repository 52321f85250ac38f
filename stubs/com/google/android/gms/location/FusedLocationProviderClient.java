// Stands in for Play services' FusedLocationProviderClient: answers from Android's LocationManager instead of the Play services location service.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.c_2;

import java.util.Collections;

import cd.ListenerTypeHolder;
import client.ClientConfig;
import wb.ListenerRegistry;

public class FusedLocationProviderClient extends b_2<com.google.android.gms.common.api.a_2.d_2.c_2> {
    public static final com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.d_2.c_2> API = new com.google.android.gms.common.api.a_2<>("LocationServices.API", new com.google.android.gms.common.api.a_2.a_3() {
        @Override
        public com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper, ClientConfig clientConfig, Object options,
                c_2.a_2 callbacks, c_2.b_2 failureListener) {
            return new LocationClient(context, looper, callbacks);
        }
    }, new com.google.android.gms.common.api.a_2.g_2<LocationClient>());

    public FusedLocationProviderClient(Context context) {
        super(context, API, com.google.android.gms.common.api.a_2.d_2.m1, b_2.a_2.c);
    }

    /** Requests updates for the callback on the looper; undone through c() with the callback's key. */
    @SuppressLint("MissingPermission")
    public final void f(LocationRequest request, ListenerTypeHolder callback, Looper looper) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        LocationListener listener = location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        // Only the GPS provider is asked, with no minimum distance; the Play services client fuses
        // all location sources.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0.0f, listener,
                looper != null ? looper : Looper.getMainLooper());
        registerListener(new ListenerRegistry.ListenerKey<>(callback, ListenerTypeHolder.class.getSimpleName()),
                (Runnable) () -> manager.removeUpdates(listener));
    }

    /** The location service's client: connected at once, reading from LocationManager. */
    public static final class LocationClient implements com.google.android.gms.common.api.a_2.f_2 {
        private final Context context;
        private final Handler handler;
        private final c_2.a_2 callbacks;
        private boolean connected;

        LocationClient(Context context, Looper looper, c_2.a_2 callbacks) {
            this.context = context;
            this.handler = new Handler(looper);
            this.callbacks = callbacks;
        }

        @Override
        public void connect() {
            connected = true;
            handler.post(() -> callbacks.onConnected(null));
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @SuppressLint("MissingPermission")
        public Location getLastLocation() {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
    }
}
