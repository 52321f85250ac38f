package app.service.client;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/**
 * Answer to an account resolution: the account, the sign-in account and a session id.
 */
public final class ResolveAccountResponse extends ParcelableBase {
  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ResolveAccountResponseCreator();

  public final int version;
  @Nullable public final Account account;
  public final int sessionId;
  @Nullable public final GoogleSignInAccount signInAccount;

  /**
   * Both accounts may be null. The version and session id are stored as given.
   */
  public ResolveAccountResponse(int version, @Nullable Account account, int sessionId,
      @Nullable GoogleSignInAccount signInAccount) {
    this.version = version;
    this.account = account;
    this.sessionId = sessionId;
    this.signInAccount = signInAccount;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Each field is written under its own number, 1 to 4. The creator must read them under the
    // same numbers. endHeader closes the header that beginHeader opened, using the start it
    // returned.
    int start = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeInt(parcel, 1, this.version);
    ParcelWriter.writeParcelable(parcel, 2, this.account, flags);
    ParcelWriter.writeInt(parcel, 3, this.sessionId);
    ParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags);
    ParcelWriter.endHeader(parcel, start);
  }
}
