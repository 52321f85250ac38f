/*
 * Parcelable creator that rebuilds a TupleParcel from a parcel. It reads headers until the
 * object's end position, routing field 1 to id, field 2 to first and field 3 to second, and passes
 * any other field to SafeParcelReader.w. Fields that never appear keep 0 or null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TupleCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.x(parcel);
    int id = 0;
    String first = null;
    String second = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Casting to char keeps the header's low 16 bits for the field comparison.
      char fieldId = (char) header;
      if (fieldId == 1) {
        id = SafeParcelReader.s(parcel, header);
      } else if (fieldId == 2) {
        first = SafeParcelReader.f(parcel, header);
      } else if (fieldId != 3) {
        SafeParcelReader.w(parcel, header);
      } else {
        second = SafeParcelReader.f(parcel, header);
      }
    }
    SafeParcelReader.k(parcel, end);
    return new TupleParcel(id, first, second);
  }

  @Override
  public final Object[] newArray(int i) {
    return new TupleParcel[i];
  }
}
