package app.service.client;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import safeparcel.ParcelableBase;

/**
 * Request sent to the service broker to obtain a service binder; written by
 * GetServiceRequestCreator.
 */
public final class GetServiceRequest extends ParcelableBase {
  public static final Parcelable.Creator<GetServiceRequest> CREATOR = new GetServiceRequestCreatorAdapter();
  /**
   * These arrays have zero length, so one instance can serve every request that passes a null
   * array.
   */
  public static final Scope[] DEFAULT_SCOPES = new Scope[0];
  public static final Feature[] DEFAULT_FEATURES = new Feature[0];

  public final int version;
  public final int serviceId;
  public final int apiVersion;
  /**
   * Nullable fields are kept as given, null included.
   */
  @Nullable public final String callingPackage;
  @Nullable public final IBinder binder;
  public final Scope[] scopes;
  public final Bundle extras;
  @Nullable public final Account account;
  public final Feature[] features;
  public final Feature[] optionalFeatures;
  public final boolean autoBind;
  public final int clientVersion;
  public final boolean useLegacy;
  @Nullable public final String attributionTag;

  public GetServiceRequest(int version, int serviceId, int apiVersion, @Nullable String callingPackage,
      @Nullable IBinder binder, Scope[] scopes, Bundle extras, @Nullable Account account, Feature[] features,
      Feature[] optionalFeatures, boolean autoBind, int clientVersion, boolean useLegacy,
      @Nullable String attributionTag) {
    this.version = version;
    this.serviceId = serviceId;
    this.apiVersion = apiVersion;
    this.callingPackage = callingPackage;
    this.binder = binder;
    // Null arrays become the shared empty ones, so these fields are never null.
    this.scopes = scopes == null ? DEFAULT_SCOPES : scopes;
    // A null Bundle gets a fresh one per request rather than a shared one, since a Bundle can be
    // changed.
    this.extras = extras == null ? new Bundle() : extras;
    this.account = account;
    this.features = features == null ? DEFAULT_FEATURES : features;
    this.optionalFeatures = optionalFeatures == null ? DEFAULT_FEATURES : optionalFeatures;
    this.autoBind = autoBind;
    this.clientVersion = clientVersion;
    this.useLegacy = useLegacy;
    this.attributionTag = attributionTag;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // GetServiceRequestCreator sets the field ids and order, and reading goes through the same
    // class, so both must change together.
    GetServiceRequestCreator.writeToParcel(this, parcel, flags);
  }

  /**
   * Wraps the creator because its results need a cast to the typed forms that Parcelable.Creator
   * requires here.
   */
  private static final class GetServiceRequestCreatorAdapter implements Parcelable.Creator<GetServiceRequest> {
    private final GetServiceRequestCreator creator = new GetServiceRequestCreator();

    @Override
    public GetServiceRequest createFromParcel(Parcel parcel) {
      return (GetServiceRequest) creator.createFromParcel(parcel);
    }

    @Override
    public GetServiceRequest[] newArray(int size) {
      // The cast succeeds only if the creator builds a GetServiceRequest[]; any other array type
      // throws ClassCastException.
      return (GetServiceRequest[]) creator.newArray(size);
    }
  }
}
