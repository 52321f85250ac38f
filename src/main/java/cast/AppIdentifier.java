/*
 * Parcelable value holding one optional app id string. Equality, hashing and parcel writing all
 * use that string alone, and AppIdentifierCreator, held in CREATOR, rebuilds instances on the
 * reading side.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import parcel.ParcelWriter;
import parcel.SafeParcelableBase;

public final class AppIdentifier
extends SafeParcelableBase {
    public static final Parcelable.Creator<AppIdentifier> CREATOR = new AppIdentifierCreator();
    @Nullable
    public final String appId;

    public AppIdentifier() {
        this.appId = null;
    }

    public AppIdentifier(@Nullable String appId) {
        this.appId = appId;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof AppIdentifier)) {
            return false;
        }
        AppIdentifier other = (AppIdentifier) object;
        // Equality depends only on appId, as hashCode below does, so equal identifiers always hash
        // alike.
        return CastUtils.isEqual(this.appId, other.appId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.appId});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObject must get the header that beginObject returned, and appId is written as
        // field 2 between the two calls.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.appId);
        ParcelWriter.finishObject(parcel, header);
    }
}
