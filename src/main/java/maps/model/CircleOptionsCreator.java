/*
 * Rebuilds CircleOptions from safe-parcel field ids 2 to 10, which are the ids
 * CircleOptions.writeToParcel uses, and skips any unknown id.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * Safe parcel Creator for CircleOptions class
 *
 */
public final class CircleOptionsCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// These defaults cover fields missing from the parcel and differ from the field
		// initializers in CircleOptions: visible is false, strokeWidth is 0 and strokeColor is 0,
		// not true, 10 and -16777216.
		LatLng center = null;

		int strokeColor = 0;

		int fillColor = 0;

		double radius = 0.0D;

		boolean clickable = false;

		boolean visible = false;

		float zIndex = 0.0F;

		float strokeWidth = 0.0F;

		ArrayList strokePattern = null;

		while(parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The char cast keeps the low 16 bits of the header as the field id, so header
			// 0x0008000A selects id 10, the stroke pattern.
			switch((char)header) {
				case 2:
					center = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
					break;
				case 3:
					radius = SafeParcelReader.readDouble(parcel, header);
					break;
				case 4:
					strokeWidth = SafeParcelReader.readFloat(parcel, header);
					break;
				case 5:
					strokeColor = SafeParcelReader.readInt(parcel, header);
					break;
				case 6:
					fillColor = SafeParcelReader.readInt(parcel, header);
					break;
				case 7:
					zIndex = SafeParcelReader.readFloat(parcel, header);
					break;
				case 8:
					visible = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 9:
					clickable = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 10:
					// Each list element is built through PatternItem.CREATOR.
					strokePattern = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, end);
		// The constructor takes its arguments by position, so swapping two of the same type, such
		// as strokeColor and fillColor, would still compile.
		return new CircleOptions(center, radius, strokeWidth, strokeColor, fillColor, zIndex, visible, clickable, strokePattern);
	}

	@Override
	public final Object[] newArray(int size) {
		return new CircleOptions[size];
	}
}
