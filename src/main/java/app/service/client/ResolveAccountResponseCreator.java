/*
 * Rebuilds a ResolveAccountResponse from a parcel by reading numbered fields: 1 into j, 2 an
 * Account, 3 into k and 4 a GoogleSignInAccount.
 */
package app.service.client;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResolveAccountResponseCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int end = SafeParcelReader.x(parcel);
		// Fields absent from the parcel keep these defaults: 0 for the ints and null for both
		// accounts.
		int j = 0;
		Account account = null;
		GoogleSignInAccount googlesigninaccount = null;
		int k = 0;
		while (parcel.dataPosition() < end)
		{
			int header = parcel.readInt();
			// The char cast keeps the low 16 bits as the field number; any number other than 1 to
			// 4 goes to w.
			switch ((char)header)
			{
				case 1:
					j = SafeParcelReader.s(parcel, header);
					break;
				case 2:
					account = SafeParcelReader.e(parcel, header, Account.CREATOR);
					break;
				case 3:
					k = SafeParcelReader.s(parcel, header);
					break;
				case 4:
					googlesigninaccount = SafeParcelReader.e(parcel, header, GoogleSignInAccount.CREATOR);
					break;
				default:
					SafeParcelReader.w(parcel, header);
					break;
			}
		}
		SafeParcelReader.k(parcel, end);
		return new ResolveAccountResponse(j, account, k, googlesigninaccount);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new ResolveAccountResponse[size];
	}
}
