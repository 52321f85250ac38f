/*
 * Holds a pair of optional credential strings, compares and hashes instances by both, and writes
 * them as safe-parcel fields 1 and 2.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Arrays;

import app.service.client.EqualityUtils;
import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

public final class SessionInfo extends SafeParcelableBase {
  @Nullable
  public final String credentials;

  @Nullable
  public final String credentialsType;

  @NonNull
  public static final Parcelable.Creator<SessionInfo> CREATOR = new SessionInfoCreator();

  @VisibleForTesting
  public SessionInfo(@Nullable String credentials, @Nullable String credentialsType) {
    this.credentials = credentials;
    this.credentialsType = credentialsType;
  }


  @Override
  public final boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SessionInfo)) {
      return false;
    }

    SessionInfo that = (SessionInfo) other;
    return EqualityUtils.objectsEqual(this.credentials, that.credentials) && EqualityUtils.objectsEqual(this.credentialsType, that.credentialsType);
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode accepts null elements, so an instance whose fields are both null still
    // hashes without error.
    return Arrays.hashCode(new Object[]{this.credentials, this.credentialsType});
  }

  @Override
  public final void writeToParcel(@NonNull Parcel parcel, int flags) {
    // Ids here start at 1, unlike the launch and range objects, which start at 2. A reader has to
    // use id 1 for credentials and id 2 for the credentials type.
    int start = ParcelWriter.beginObject(parcel, 20293);
    ParcelWriter.writeString(parcel, 1, this.credentials);
    ParcelWriter.writeString(parcel, 2, this.credentialsType);
    ParcelWriter.finishObject(parcel, start);
  }
}
