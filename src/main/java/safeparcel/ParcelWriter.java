package safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes safe-parcel fields: each field is a header int (size in the high 16 bits, id in the low
 * 16 bits, or 0xFFFF and a following size int for variable data) followed by its payload.
 */
public class ParcelWriter {
    public static void writeHeader(Parcel parcel, int id, int size) {
        // 0xFFFF in the size half marks the long form, so sizes from 0xFFFF up go in a separate
        // int. Example: size 8 gives header 0x00080000 | id. The id must fit in 16 bits or it runs
        // into the size.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /**
     * Writes the long form with size 0, to be patched later; returns the position just after that
     * size int, where the payload starts.
     */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * start is the value beginHeader returned; the size written excludes both header ints.
     * Example: start 108, end 140 writes 32 at 104.
     */
    public static void endHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The size int sits 4 bytes before start; writing continues from end afterwards.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void finishHeader(Parcel parcel, int start) {
        endHeader(parcel, start);
    }

    /**
     * Alias of beginHeader; pair it with finishObject.
     */
    public static int beginObject(Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    public static void finishObject(Parcel parcel, int start) {
        endHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // Fixed-size fields fit the short form: size 4 in the high bits.
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        writeHeader(parcel, id, 4);
        parcel.writeFloat(value);
    }

    /**
     * Null writes no field at all, so the reader keeps its default.
     */
    public static void writeFloatObject(Parcel parcel, int id, Float value) {
        if (value != null) {
            writeFloat(parcel, id, value);
        }
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        writeHeader(parcel, id, 8);
        parcel.writeDouble(value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // Every nullable writer here omits the field on null instead of writing a marker.
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeString(value);
            endHeader(parcel, start);
        }
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeStrongBinder(value);
            endHeader(parcel, start);
        }
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeByteArray(value);
            endHeader(parcel, start);
        }
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeIntArray(value);
            endHeader(parcel, start);
        }
    }

    public static void writeLongArray(Parcel parcel, int id, long[] value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeLongArray(value);
            endHeader(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeBundle(value);
            endHeader(parcel, start);
        }
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeStringList(value);
            endHeader(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            // The value writes itself without a class name, so the reader must supply its Creator.
            value.writeToParcel(parcel, flags);
            endHeader(parcel, start);
        }
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeTypedArray(value, flags);
            endHeader(parcel, start);
        }
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeTypedList(value);
            endHeader(parcel, start);
        }
    }
}
