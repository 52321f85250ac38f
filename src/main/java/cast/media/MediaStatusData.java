package cast.media;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.IBinder;
import java.util.List;

/**
 * Media status sent as fields 2 to 35, and each member is named by its field number.
 * MediaStatusCreator must read the same numbers and types.
 */
public final class MediaStatusData extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<MediaStatusData> CREATOR = new MediaStatusCreator();

    public final List field2;
    public final int[] field3;
    public final long field4;
    public final String field5;
    public final int field6;
    public final int field7;
    public final int field8;
    public final int field9;
    public final int field10;
    public final int field11;
    public final int field12;
    public final int field13;
    public final int field14;
    public final int field15;
    public final int field16;
    public final int field17;
    public final int field18;
    public final int field19;
    public final int field20;
    public final int field21;
    public final int field22;
    public final int field23;
    public final int field24;
    public final int field25;
    public final int field26;
    public final int field27;
    public final int field28;
    public final int field29;
    public final int field30;
    public final int field31;
    public final int field32;
    public final IBinder field33;
    public final boolean field34;
    public final boolean field35;

    /**
     * Stores the list, array and binder as given, so later changes by the caller show up in what
     * is written.
     */
    public MediaStatusData(List field2, int[] field3, long field4, String field5, int field6, int field7, int field8, int field9, int field10, int field11, int field12, int field13, int field14, int field15, int field16, int field17, int field18, int field19, int field20, int field21, int field22, int field23, int field24, int field25, int field26, int field27, int field28, int field29, int field30, int field31, int field32, IBinder field33, boolean field34, boolean field35) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
        this.field15 = field15;
        this.field16 = field16;
        this.field17 = field17;
        this.field18 = field18;
        this.field19 = field19;
        this.field20 = field20;
        this.field21 = field21;
        this.field22 = field22;
        this.field23 = field23;
        this.field24 = field24;
        this.field25 = field25;
        this.field26 = field26;
        this.field27 = field27;
        this.field28 = field28;
        this.field29 = field29;
        this.field30 = field30;
        this.field31 = field31;
        this.field32 = field32;
        this.field33 = field33;
        this.field34 = field34;
        this.field35 = field35;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written in number order. Changing a number or type here without changing the
        // creator breaks reading on the other side.
        int start = safeparcel.ParcelWriter.beginHeader(parcel, 20293);
        // field2 must hold only strings, because it is written as a string list.
        safeparcel.ParcelWriter.writeStringList(parcel, 2, this.field2);
        safeparcel.ParcelWriter.writeIntArray(parcel, 3, this.field3);
        safeparcel.ParcelWriter.writeLong(parcel, 4, this.field4);
        safeparcel.ParcelWriter.writeString(parcel, 5, this.field5);
        safeparcel.ParcelWriter.writeInt(parcel, 6, this.field6);
        safeparcel.ParcelWriter.writeInt(parcel, 7, this.field7);
        safeparcel.ParcelWriter.writeInt(parcel, 8, this.field8);
        safeparcel.ParcelWriter.writeInt(parcel, 9, this.field9);
        safeparcel.ParcelWriter.writeInt(parcel, 10, this.field10);
        safeparcel.ParcelWriter.writeInt(parcel, 11, this.field11);
        safeparcel.ParcelWriter.writeInt(parcel, 12, this.field12);
        safeparcel.ParcelWriter.writeInt(parcel, 13, this.field13);
        safeparcel.ParcelWriter.writeInt(parcel, 14, this.field14);
        safeparcel.ParcelWriter.writeInt(parcel, 15, this.field15);
        safeparcel.ParcelWriter.writeInt(parcel, 16, this.field16);
        safeparcel.ParcelWriter.writeInt(parcel, 17, this.field17);
        safeparcel.ParcelWriter.writeInt(parcel, 18, this.field18);
        safeparcel.ParcelWriter.writeInt(parcel, 19, this.field19);
        safeparcel.ParcelWriter.writeInt(parcel, 20, this.field20);
        safeparcel.ParcelWriter.writeInt(parcel, 21, this.field21);
        safeparcel.ParcelWriter.writeInt(parcel, 22, this.field22);
        safeparcel.ParcelWriter.writeInt(parcel, 23, this.field23);
        safeparcel.ParcelWriter.writeInt(parcel, 24, this.field24);
        safeparcel.ParcelWriter.writeInt(parcel, 25, this.field25);
        safeparcel.ParcelWriter.writeInt(parcel, 26, this.field26);
        safeparcel.ParcelWriter.writeInt(parcel, 27, this.field27);
        safeparcel.ParcelWriter.writeInt(parcel, 28, this.field28);
        safeparcel.ParcelWriter.writeInt(parcel, 29, this.field29);
        safeparcel.ParcelWriter.writeInt(parcel, 30, this.field30);
        safeparcel.ParcelWriter.writeInt(parcel, 31, this.field31);
        safeparcel.ParcelWriter.writeInt(parcel, 32, this.field32);
        // field33 travels as a binder, not as data, so the receiver gets a live reference.
        safeparcel.ParcelWriter.writeBinder(parcel, 33, this.field33);
        safeparcel.ParcelWriter.writeBoolean(parcel, 34, this.field34);
        safeparcel.ParcelWriter.writeBoolean(parcel, 35, this.field35);
        safeparcel.ParcelWriter.endHeader(parcel, start);
    }
}
