/*
 * Parcelable record of a connection outcome: an API version, an optional binder, a
 * ConnectionResult and two flags, written as fields 1 to 5. getServiceInterface wraps the binder
 * as an IAccountAccessor, and equality uses that wrapper together with the ConnectionResult.
 */
package app.service.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import safeparcel.ParcelableBase;
import safeparcel.ParcelWriter;

public final class ServiceConnectionInfo extends ParcelableBase {

  public static final Parcelable.Creator<ServiceConnectionInfo> CREATOR =
      new ServiceConnectionInfoCreator();

  public final int apiVersion;
  @Nullable public final IBinder binder;
  public final ConnectionResult clientAccount;
  public final boolean hasPermission;
  public final boolean isDefault;

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ServiceConnectionInfo)) {
      return false;
    }
    ServiceConnectionInfo o = (ServiceConnectionInfo) obj;
    // Only clientAccount and the wrapped binder are compared, so two records that differ only in
    // apiVersion, hasPermission or isDefault are equal.
    return clientAccount.equals(o.clientAccount)
        && EqualityUtils.objectsEqual(getServiceInterface(), o.getServiceInterface());
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginHeader(dest, 20293);
    ParcelWriter.writeInt(dest, 1, this.apiVersion);
    ParcelWriter.writeBinder(dest, 2, this.binder);
    ParcelWriter.writeParcelable(dest, 3, this.clientAccount, flags);
    ParcelWriter.writeBoolean(dest, 4, this.hasPermission);
    ParcelWriter.writeBoolean(dest, 5, this.isDefault);
    ParcelWriter.endHeader(dest, start);
  }

  public ServiceConnectionInfo(
      int apiVersion,
      @Nullable IBinder binder,
      ConnectionResult clientAccount,
      boolean hasPermission,
      boolean isDefault) {
    this.apiVersion = apiVersion;
    this.binder = binder;
    this.clientAccount = clientAccount;
    this.hasPermission = hasPermission;
    this.isDefault = isDefault;
  }

  @Nullable
  public final IAccountAccessor getServiceInterface() {
    IBinder iBinder = this.binder;
    return iBinder == null ? null : IAccountAccessor.Stub.asInterface(iBinder);
  }
}
