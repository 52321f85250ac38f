package com.bitmovin.player.core.offline2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The DRM callbacks kept with an offline content; Widevine is the only DRM that has any.
 */
public final class WidevineCallbackAdapter implements Parcelable {
    public static final Parcelable.Creator<WidevineCallbackAdapter> CREATOR = new Parcelable.Creator<WidevineCallbackAdapter>() {
        @Override
        public WidevineCallbackAdapter createFromParcel(Parcel parcel) {
            // Reads the flag written by writeToParcel; 0 gives an adapter holding null, not a null
            // adapter.
            return new WidevineCallbackAdapter(parcel.readInt() != 0 ? WidevineCallbacks.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public WidevineCallbackAdapter[] newArray(int size) {
            return new WidevineCallbackAdapter[size];
        }
    };

    public final WidevineCallbacks widevineCallbacks;

    public WidevineCallbackAdapter(WidevineCallbacks widevineCallbacks) {
        this.widevineCallbacks = widevineCallbacks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A flag of 0 or 1 comes before the callbacks, so null survives the round trip.
        if (widevineCallbacks == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            widevineCallbacks.writeToParcel(out, flags);
        }
    }
}
