/*
 * Rebuilds a Config from a parcel by first taking an end position, then reading one int header per
 * field until the parcel position reaches that end. It stores the value whose field id matches the
 * header and hands any unknown id back to the reader helper. Fields that never appear keep their
 * defaults of 0, 0.0f or null. The twelve values, ids 2 through 13, then go to the Config
 * constructor in id order.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // end is compared against dataPosition() in the loop, so header reading stops once the
        // parcel position reaches it.
        final int end = SafeParcelReader.x(parcel);
        float field2 = 0.0f;
        String field10 = null;
        int field3 = 0;
        int field4 = 0;
        int field5 = 0;
        int field6 = 0;
        int field7 = 0;
        int field8 = 0;
        int field9 = 0;
        int field11 = 0;
        int field12 = 0;
        String field13 = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The field id is the low 16 bits of the header; casting through short and then char
            // keeps it as an unsigned value from 0 to 65535. For example, a header of 0x00080003
            // selects case 3.
            switch ((char)(short)header) {
                // Ids not listed below go to the helper together with their header, and the loop
                // then moves on to the next header.
                default: {
                    SafeParcelReader.w(parcel, header);
                    continue;
                }
                // Ids 10 and 13 are read as strings, id 2 as a float, and every other listed id as
                // an int.
                case 13: {
                    field13 = SafeParcelReader.f(parcel, header);
                    continue;
                }
                case 12: {
                    field12 = SafeParcelReader.s(parcel, header);
                    continue;
                }
                case 11: {
                    field11 = SafeParcelReader.s(parcel, header);
                    continue;
                }
                case 10: {
                    field10 = SafeParcelReader.f(parcel, header);
                    continue;
                }
                case 9: {
                    field9 = SafeParcelReader.s(parcel, header);
                    continue;
                }
                case 8: {
                    field8 = SafeParcelReader.s(parcel, header);
                    continue;
                }
                case 7: {
                    field7 = SafeParcelReader.s(parcel, header);
                    continue;
                }
                case 6: {
                    field6 = SafeParcelReader.s(parcel, header);
                    continue;
                }
                case 5: {
                    field5 = SafeParcelReader.s(parcel, header);
                    continue;
                }
                case 4: {
                    field4 = SafeParcelReader.s(parcel, header);
                    continue;
                }
                case 3: {
                    field3 = SafeParcelReader.s(parcel, header);
                    continue;
                }
                case 2: {
                    field2 = SafeParcelReader.p(parcel, header);
                    continue;
                }
            }
        }
        SafeParcelReader.k(parcel, end);
        // Arguments are passed in field-id order from 2 to 13, so a new id must take the matching
        // position in the Config constructor.
        return new Config(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        // Typed array required by Parcelable.Creator; all n slots start as null.
        return new Config[n];
    }
}
