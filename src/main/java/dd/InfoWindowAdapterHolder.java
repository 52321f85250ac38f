package dd;

import com.google.android.gms.maps.GoogleMap;

import maps.internal.InfoWindowAdapterStub;

public final class InfoWindowAdapterHolder extends InfoWindowAdapterStub {
    /**
     * The app's info window adapter, kept behind the maps binder stub.
     */
    public final GoogleMap.InfoWindowAdapter adapter;

    public InfoWindowAdapterHolder(GoogleMap.InfoWindowAdapter adapter) {
        this.adapter = adapter;
    }
}
