/*
 * Parcelable record of an API version, a level, flags and an optional scope array, written as
 * fields 1 to 4 and read back through ScopeDataCreator.
 */
package app.service.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import safeparcel.ParcelableBase;
import safeparcel.ParcelWriter;

public final class ScopeData extends ParcelableBase {

  public static final Parcelable.Creator<ScopeData> CREATOR = new ScopeDataCreator();

  public final int apiVersion;
  public final int level;
  public final int flags;
  @Deprecated @Nullable public final Scope[] scopes;

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int objectHeader = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeInt(parcel, 1, this.apiVersion);
    ParcelWriter.writeInt(parcel, 2, this.level);
    ParcelWriter.writeInt(parcel, 3, this.flags);
    // The parcel flags i are passed to writeTypedArray for the scope elements.
    ParcelWriter.writeTypedArray(parcel, 4, this.scopes, i);
    ParcelWriter.endHeader(parcel, objectHeader);
  }

  /**
   * The type argument is stored in level, which is written as field 2.
   */
  public ScopeData(int apiVersion, int type, int flags, @Nullable Scope[] scopeArr) {
    this.apiVersion = apiVersion;
    this.level = type;
    this.flags = flags;
    this.scopes = scopeArr;
  }
}
