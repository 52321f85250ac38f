/*
 * Rebuilds a ServiceConnectionInfo from a parcel using field numbers 1 to 5, the same numbers
 * ServiceConnectionInfo.writeToParcel writes.
 */
package app.service.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.ConnectionResult;

public final class ServiceConnectionInfoCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.x(parcel);
    // Absent fields keep these defaults: a null binder and ConnectionResult, false flags and API
    // version 0.
    IBinder iBinder = null;
    ConnectionResult clientAccount = null;
    boolean hasPermission = false;
    boolean isDefault = false;
    int apiVersion = 0;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      char fieldId = (char) readHeader;
      if (fieldId == 1) {
        apiVersion = SafeParcelReader.s(parcel, readHeader);
      } else if (fieldId == 2) {
        iBinder = SafeParcelReader.r(parcel, readHeader);
      } else if (fieldId == 3) {
        clientAccount =
            SafeParcelReader.e(parcel, readHeader, ConnectionResult.CREATOR);
      } else if (fieldId == 4) {
        hasPermission = SafeParcelReader.l(parcel, readHeader);
      } else if (fieldId != 5) {
        SafeParcelReader.w(parcel, readHeader);
      } else {
        isDefault = SafeParcelReader.l(parcel, readHeader);
      }
    }
    SafeParcelReader.k(parcel, validateObjectHeader);
    // k receives the end bound from x once the loop has reached it, and then the fields go to the
    // constructor in field-number order.
    return new ServiceConnectionInfo(apiVersion, iBinder, clientAccount, hasPermission, isDefault);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ServiceConnectionInfo[i];
  }
}
