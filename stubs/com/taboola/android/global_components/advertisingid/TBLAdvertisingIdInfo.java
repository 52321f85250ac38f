// Stand-in for the Taboola SDK's advertising id holder (shrunk names): the id and the limit-tracking flag.
package com.taboola.android.global_components.advertisingid;

public final class TBLAdvertisingIdInfo {
    /** Whether the user limited ad tracking. */
    public boolean b;
    private final String advertisingId;

    public TBLAdvertisingIdInfo(String advertisingId, boolean limitAdTracking) {
        this.advertisingId = advertisingId;
        this.b = limitAdTracking;
    }

    public String b() {
        return advertisingId;
    }

    public interface AdvertisingIdCallback {
        void onIdRetrieved(String deviceId);

        void onIdUnavailable();
    }
}
