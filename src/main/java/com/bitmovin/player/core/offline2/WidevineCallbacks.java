/*
 * Parcelable holder for a Widevine message callback and a license callback, stored with offline
 * content and restored from a parcel. writeToParcel writes both values through
 * ParcelableSerializer, and CREATOR reads them back in the same order, message callback first.
 * Changing the order on only one side would put each value in the wrong field. equals and hashCode
 * compare both fields by value and accept nulls.
 */
package com.bitmovin.player.core.offline2;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.api.drm.PrepareLicenseCallback;
import com.bitmovin.player.api.drm.PrepareMessageCallback;
import com.bitmovin.player.core.source3.ParcelableSerializer;

import app.core.Intrinsics;

public final class WidevineCallbacks implements Parcelable {
    public final PrepareMessageCallback prepareMessageCallback;
    public final PrepareLicenseCallback prepareLicenseCallback;

    public static final Parcelable.Creator<WidevineCallbacks> CREATOR = new Parcelable.Creator<WidevineCallbacks>() {
        @Override
        public WidevineCallbacks createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, which matches the write order in
            // writeToParcel.
            return new WidevineCallbacks(
                    (PrepareMessageCallback) ParcelableSerializer.INSTANCE.readValue(parcel),
                    (PrepareLicenseCallback) ParcelableSerializer.INSTANCE.readValue(parcel)
            );
        }

        @Override
        public WidevineCallbacks[] newArray(int size) {
            // Entries stay null until they are filled.
            return new WidevineCallbacks[size];
        }
    };

    public WidevineCallbacks(PrepareMessageCallback prepareMessageCallback, PrepareLicenseCallback prepareLicenseCallback) {
        this.prepareMessageCallback = prepareMessageCallback;
        this.prepareLicenseCallback = prepareLicenseCallback;
    }

    public String toString() {
        return "WidevineCallbacks(prepareMessageCallback=" + this.prepareMessageCallback + ", prepareLicenseCallback=" + this.prepareLicenseCallback + ')';
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WidevineCallbacks)) return false;
        WidevineCallbacks that = (WidevineCallbacks) other;
        return Intrinsics.areEqual(this.prepareMessageCallback, that.prepareMessageCallback) &&
                Intrinsics.areEqual(this.prepareLicenseCallback, that.prepareLicenseCallback);
    }

    public int hashCode() {
        // Null fields count as 0. Example: field hashes 7 and 2 give 7 * 31 + 2 = 219.
        int result = (this.prepareMessageCallback == null) ? 0 : this.prepareMessageCallback.hashCode();
        result = result * 31 + ((this.prepareLicenseCallback == null) ? 0 : this.prepareLicenseCallback.hashCode());
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Rejects a null parcel before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        ParcelableSerializer.INSTANCE.writeValue(this.prepareMessageCallback, out, flags);
        ParcelableSerializer.INSTANCE.writeValue(this.prepareLicenseCallback, out, flags);
    }
}
