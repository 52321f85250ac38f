package maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Safe parcel Creator for the Cap class.
 */
public final class CapCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {

		int end = SafeParcelReader.validateObjectHeader(parcel);
		int type = 0;
		Float refWidth = null;
		BitmapDescriptor descriptor = null;
		IBinder binder = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) ((char) header)) {
				case '\u0002':
					type = SafeParcelReader.readInt(parcel, header);
					break;
				case '\u0003':
					binder = SafeParcelReader.readIBinder(parcel, header);
					break;
				case '\u0004':
					refWidth = SafeParcelReader.readFloatObject(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, end);

		if (binder != null) {
			IObjectWrapper handle = IObjectWrapper.Stub.asInterface(binder);
			descriptor = new BitmapDescriptor(handle);
		}

		return new Cap(type, descriptor, refWidth);
	}

		@Override
		public final Object[] newArray(int size){
			return new Cap[size];
		}
	}
