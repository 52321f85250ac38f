/*
 * Writes a GetServiceRequest into a parcel as numbered fields and rebuilds one from such a parcel.
 * writeToParcel and createFromParcel share field numbers 1 to 8 and 10 to 15, and a value written
 * under a number is read back only by the case with that number, so a change on either side must
 * be made on the other too. newArray lets the Parcelable machinery allocate typed arrays.
 */
package app.service.client;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.Feature;
import safeparcel.ParcelWriter;

public final class GetServiceRequestCreator
    implements Parcelable.Creator {
  public static void writeToParcel(GetServiceRequest getServiceRequest,
                            Parcel parcel, int flags) {
    // Every field is written between beginHeader and endHeader, which takes the position
    // beginHeader returned; the flags are passed through to the nested parcelables and arrays.
    int objectHeader = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeInt(parcel, 1, getServiceRequest.version);
    ParcelWriter.writeInt(parcel, 2, getServiceRequest.serviceId);
    ParcelWriter.writeInt(parcel, 3, getServiceRequest.apiVersion);
    ParcelWriter.writeString(parcel, 4, getServiceRequest.callingPackage);
    ParcelWriter.writeBinder(parcel, 5, getServiceRequest.binder);
    ParcelWriter.writeTypedArray(parcel, 6,
        getServiceRequest.scopes, flags);
    ParcelWriter.writeBundle(parcel, 7, getServiceRequest.extras);
    ParcelWriter.writeParcelable(parcel, 8,
        getServiceRequest.account, flags);
    ParcelWriter.writeTypedArray(parcel, 10,
        getServiceRequest.features, flags);
    ParcelWriter.writeTypedArray(parcel, 11,
        getServiceRequest.optionalFeatures, flags);
    ParcelWriter.writeBoolean(parcel, 12,
        getServiceRequest.autoBind);
    ParcelWriter.writeInt(parcel, 13,
        getServiceRequest.clientVersion);
    ParcelWriter.writeBoolean(parcel, 14,
        getServiceRequest.useLegacy);
    ParcelWriter.writeString(parcel, 15,
        getServiceRequest.attributionTag);
    ParcelWriter.endHeader(parcel, objectHeader);
  }

  @Override
  public final Object
      createFromParcel(Parcel parcel) {
    // The value from x is the bound for the loop below: fields are read until the parcel position
    // reaches it.
    int validateObjectHeader = SafeParcelReader.x(parcel);
    // These are the values used when a field is absent: the request's default scopes and features,
    // an empty Bundle, a null string, binder and account, false, and 0. Both feature arrays start
    // as the same default array, and reassigning one later leaves the other unchanged.
    Scope[] scopeArr = GetServiceRequest.DEFAULT_SCOPES;
    int version = 0;
    int serviceId = 0;
    int apiVersion = 0;
    String callingPackage = null;
    IBinder iBinder = null;
    Feature[] featureArr = GetServiceRequest.DEFAULT_FEATURES;
    Feature[] featureArr2 = featureArr;
    Bundle bundle = new Bundle();
    Account account = null;
    String attributionTag = null;
    boolean autoBind = false;
    boolean useLegacy = false;
    int clientVersion = 0;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      // The char cast keeps the low 16 bits of the header as the field number, while the full
      // header is passed to each reader call.
      switch ((char) readHeader) {
        case 1:
          version = SafeParcelReader.s(parcel,
              readHeader);
          break;
        case 2:
          serviceId = SafeParcelReader.s(parcel,
              readHeader);
          break;
        case 3:
          apiVersion = SafeParcelReader.s(parcel,
              readHeader);
          break;
        case 4:
          callingPackage = SafeParcelReader.f(parcel,
              readHeader);
          break;
        case 5:
          iBinder = SafeParcelReader.r(parcel,
              readHeader);
          break;
        case 6:
          scopeArr = SafeParcelReader
              .i(parcel, readHeader,
                  Scope.CREATOR);
          break;
        case 7:
          bundle = SafeParcelReader.a(parcel,
              readHeader);
          break;
        case 8:
          account = SafeParcelReader.e(parcel,
              readHeader, Account.CREATOR);
          break;
        // Nothing is written or read under number 9, so a field 9 goes to the default branch and
        // to w, like any unknown number.
        case 10:
          featureArr = SafeParcelReader
              .i(parcel, readHeader,
                  Feature.CREATOR);
          break;
        case 11:
          featureArr2 = SafeParcelReader
              .i(parcel, readHeader,
                  Feature.CREATOR);
          break;
        case 12:
          autoBind = SafeParcelReader.l(parcel,
              readHeader);
          break;
        case 13:
          clientVersion = SafeParcelReader.s(parcel,
              readHeader);
          break;
        case 14:
          useLegacy = SafeParcelReader.l(parcel,
              readHeader);
          break;
        case 15:
          attributionTag = SafeParcelReader.f(parcel,
              readHeader);
          break;
        default:
          SafeParcelReader.w(parcel, readHeader);
          break;
      }
    }
    // Once the loop ends, k is given the end bound from x before the object is built.
    SafeParcelReader.k(parcel, validateObjectHeader);
    // Arguments go in field-number order, with featureArr holding field 10 and featureArr2 field
    // 11.
    return new GetServiceRequest(version, serviceId, apiVersion, callingPackage, iBinder,
        scopeArr, bundle, account, featureArr, featureArr2, autoBind, clientVersion, useLegacy,
        attributionTag);
  }

  @Override
  public final Object[] newArray(int i) {
    return new GetServiceRequest[i];
  }
}
