// Stand-in for Notifee core's bundle helpers: bundles from bytes, numbers from bundle values.
package notifeecore;

import android.os.Bundle;
import android.os.Parcel;

public final class BundleUtils {
    private BundleUtils() {
    }

    public interface Callback {
        void call(Object value);
    }

    public static Bundle bytesToBundle(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return parcel.readBundle(BundleUtils.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    public static int getInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return 0;
    }
}
