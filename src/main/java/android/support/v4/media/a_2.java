package android.support.v4.media;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class a_2 {
    public static IObjectWrapper a(Parcel reply) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled here and must not be read again by the caller.
        reply.recycle();
        return wrapper;
    }

    public static String b(String prefix, int value) {
        return prefix + value;
    }
}
