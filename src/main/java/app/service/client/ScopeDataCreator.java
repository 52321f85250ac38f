/*
 * Rebuilds a ScopeData from a parcel, reading fields 1 to 4 under the same numbers
 * ScopeData.writeToParcel uses.
 */
package app.service.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeDataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.x(parcel);
    // Absent fields stay 0, and scopes stays null rather than becoming an empty array.
    Scope[] scopeArr = null;
    int apiVersion = 0;
    int level = 0;
    int flags = 0;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      char fieldId = (char) readHeader;
      if (fieldId == 1) {
        apiVersion = SafeParcelReader.s(parcel, readHeader);
      } else if (fieldId == 2) {
        level = SafeParcelReader.s(parcel, readHeader);
      } else if (fieldId == 3) {
        flags = SafeParcelReader.s(parcel, readHeader);
      } else if (fieldId != 4) {
        SafeParcelReader.w(parcel, readHeader);
      } else {
        scopeArr = SafeParcelReader.i(parcel, readHeader, Scope.CREATOR);
      }
    }
    // k gets the end bound from x once the position has reached it.
    SafeParcelReader.k(parcel, validateObjectHeader);
    return new ScopeData(apiVersion, level, flags, scopeArr);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ScopeData[i];
  }
}
