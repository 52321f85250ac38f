/*
 * Reads and writes a single Parcelable value from an Android Parcel, using this class's class
 * loader. instance and INSTANCE refer to the same singleton, and the private constructor stops any
 * other instances.
 */
package com.bitmovin.player.core.source3;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class ParcelableSerializer {
    public static final ParcelableSerializer instance;
    public static final ParcelableSerializer INSTANCE;

    static {
        instance = new ParcelableSerializer();
        INSTANCE = instance;
    }

    private ParcelableSerializer() {
    }

    public final Object readValue(Parcel parcel) {
        Intrinsics.f(parcel, "parcel");
        ClassLoader classLoader = ParcelableSerializer.class.getClassLoader();
        // From API 33 the typed overload is used, which restricts the result to Parcelable. Older
        // versions fall back to the untyped call.
        if (Build.VERSION.SDK_INT >= 33) {
            return (Parcelable) parcel.readParcelable(classLoader, Parcelable.class);
        }
        return parcel.readParcelable(classLoader);
    }

    public final void writeValue(Object obj, Parcel parcel, int i) {
        Intrinsics.f(parcel, "parcel");
        // Any value that is not a Parcelable, including null, is written as a null Parcelable.
        parcel.writeParcelable(obj instanceof Parcelable ? (Parcelable) obj : null, i);
    }
}
