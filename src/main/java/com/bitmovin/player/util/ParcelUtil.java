package com.bitmovin.player.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Turns parcelables into bytes and back.
 */
public final class ParcelUtil {
    public static final int DEFAULT_FLAGS = 0;

    private ParcelUtil() {
    }

    public static <T> T unmarshall(byte[] bytes, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the position at the end, so reading must restart from 0.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // The parcel is recycled even when the creator throws.
            parcel.recycle();
        }
    }
}
