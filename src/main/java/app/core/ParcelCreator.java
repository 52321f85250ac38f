/*
 * Rebuilds a ResultParcel from a header-framed parcel. It reads field headers until the object's
 * end position, storing ids 1, 2 and 5 as ints and ids 3 and 4 as strings and skipping any other
 * id. It then checks that reading stopped exactly at the end.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: 0 for the numbers and null for the
        // strings.
        int thirdNumber = 0;
        int firstNumber = 0;
        int secondNumber = 0;
        String firstText = null;
        String secondText = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The field id is the low 16 bits of the header int; the char cast drops the upper
            // half, so a header of 0x00040003 gives id 3.
            final int fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                // Unknown ids are skipped using the size encoded in their header,
                                // so extra fields from a sender do not break parsing.
                                SafeParcelReader.skipUnknownField(parcel, header);
                            }
                            else {
                                thirdNumber = SafeParcelReader.readInt(parcel, header);
                            }
                        }
                        else {
                            secondText = SafeParcelReader.createString(parcel, header);
                        }
                    }
                    else {
                        firstText = SafeParcelReader.createString(parcel, header);
                    }
                }
                else {
                    secondNumber = SafeParcelReader.readInt(parcel, header);
                }
            }
            else {
                firstNumber = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading ended anywhere other than the end position, so a malformed parcel
        // fails here instead of yielding a partial object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The field-5 int goes in as the third argument, ahead of the two strings.
        return new ResultParcel(firstNumber, secondNumber, thirdNumber, firstText, secondText);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new ResultParcel[size];
    }
}
