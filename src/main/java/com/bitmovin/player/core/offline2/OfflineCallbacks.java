package com.bitmovin.player.core.offline2;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.core.source3.ParcelableSerializer;

/**
 * The callbacks of an offline content, which cannot go into its JSON and travel as parcel bytes.
 */
public final class OfflineCallbacks implements Parcelable {
    public static final Parcelable.Creator<OfflineCallbacks> CREATOR = new Parcelable.Creator<OfflineCallbacks>() {
        @Override
        public OfflineCallbacks createFromParcel(Parcel parcel) {
            // Reads in the same order writeToParcel writes: callback first, then the presence flag
            // and the DRM callbacks.
            ResourceIdentifierCallback callback = (ResourceIdentifierCallback) ParcelableSerializer.INSTANCE.readValue(parcel);
            // A 0 flag means no DRM callbacks follow, so nothing more is read.
            WidevineCallbackAdapter drmCallbacks = parcel.readInt() != 0 ? WidevineCallbackAdapter.CREATOR.createFromParcel(parcel) : null;
            return new OfflineCallbacks(callback, drmCallbacks);
        }

        @Override
        public OfflineCallbacks[] newArray(int size) {
            return new OfflineCallbacks[size];
        }
    };

    public final ResourceIdentifierCallback sourceIdentifierCallback;
    public final WidevineCallbackAdapter drmCallbacks;

    public OfflineCallbacks(ResourceIdentifierCallback sourceIdentifierCallback, WidevineCallbackAdapter drmCallbacks) {
        this.sourceIdentifierCallback = sourceIdentifierCallback;
        this.drmCallbacks = drmCallbacks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelableSerializer.INSTANCE.writeValue(sourceIdentifierCallback, out, flags);
        // The int flag lets null round-trip: 0 alone when absent, otherwise 1 followed by the
        // callbacks' own fields.
        if (drmCallbacks == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            drmCallbacks.writeToParcel(out, flags);
        }
    }
}
