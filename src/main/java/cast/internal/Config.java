package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each name matches its field number: fieldN is written as number N, from 2 to 13.
 */
public final class Config extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<Config> CREATOR = new ConfigCreator();

    public final float field2;
    public final int field3;
    public final int field4;
    public final int field5;
    public final int field6;
    public final int field7;
    public final int field8;
    public final int field9;
    public final String field10;
    public final int field11;
    public final int field12;
    public final String field13;

    /**
     * Argument order equals field number order. Swapping two int arguments still compiles but
     * writes them under each other's numbers.
     */
    public Config(float field2, int field3, int field4, int field5, int field6, int field7, int field8, int field9, String field10, int field11, int field12, String field13) {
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
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = safeparcel.ParcelWriter.beginHeader(parcel, 20293);
        // field2 is the only float and must stay with writeFloat to keep its type.
        safeparcel.ParcelWriter.writeFloat(parcel, 2, this.field2);
        safeparcel.ParcelWriter.writeInt(parcel, 3, this.field3);
        safeparcel.ParcelWriter.writeInt(parcel, 4, this.field4);
        safeparcel.ParcelWriter.writeInt(parcel, 5, this.field5);
        safeparcel.ParcelWriter.writeInt(parcel, 6, this.field6);
        safeparcel.ParcelWriter.writeInt(parcel, 7, this.field7);
        safeparcel.ParcelWriter.writeInt(parcel, 8, this.field8);
        safeparcel.ParcelWriter.writeInt(parcel, 9, this.field9);
        // field10 and field13 are the only strings, placed between the int fields.
        safeparcel.ParcelWriter.writeString(parcel, 10, this.field10);
        safeparcel.ParcelWriter.writeInt(parcel, 11, this.field11);
        safeparcel.ParcelWriter.writeInt(parcel, 12, this.field12);
        safeparcel.ParcelWriter.writeString(parcel, 13, this.field13);
        safeparcel.ParcelWriter.endHeader(parcel, start);
    }
}
