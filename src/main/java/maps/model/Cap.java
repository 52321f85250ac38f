/*
 * A line-end cap is described by an int type plus an optional bitmap and reference width, and type
 * 3 requires both. The constructor rejects a type 3 cap that lacks either one. Equality and
 * hashing compare all three fields, and writeToParcel writes them as safe-parcel fields 2 to 4,
 * the ids CapCreator reads back.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import app.service.client.Checks;
import app.service.client.EqualityUtils;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Defines the base class of the endpoint of a line stroke.
 */
public class Cap extends safeparcel.ParcelableBase {
	@NonNull
	public static final Parcelable.Creator<Cap> CREATOR = new CapCreator();

	/**
	 * The cap type.
	 */
	public final int type;

	/**
	 * The bitmap image for a type 3 cap, or null.
	 */
	@Nullable
	public final BitmapDescriptor bitmapDescriptor;

	/**
	 * The bitmap reference width for a type 3 cap, or null.
	 */
	@Nullable
	public final Float bitmapRefWidth;

	public Cap(int type, @Nullable BitmapDescriptor bitmapDescriptor, @Nullable Float bitmapRefWidth) {
		// A type 3 cap needs a bitmap and a positive reference width.
		boolean check = type == 3;
		// lacksBitmap is true when the descriptor is missing or the width is null, zero, negative
		// or NaN, because NaN > 0 is false.
		boolean lacksBitmap =
				(bitmapDescriptor == null) || (bitmapRefWidth == null || !(Float.valueOf(bitmapRefWidth) > 0.0F));
		boolean hasBitmap;
		if (!lacksBitmap) {
			hasBitmap = true;
		} else {
			hasBitmap = false;
		}

		// Only type 3 is checked: type 3 with width 5.0 passes, type 3 with width 0 fails
		// checkArgument with the formatted message, and type 0 with no bitmap passes.
		check = !check || hasBitmap;
		int valid = check ? 1 : 0;
		Object[] formatArgs = new Object[3];
		formatArgs[0] = type;
		formatArgs[1] = bitmapDescriptor;
		formatArgs[2] = bitmapRefWidth;
		Checks.checkArgument(valid != 0, String.format("Invalid Cap: type=%s bitmapDescriptor=%s bitmapRefWidth=%s", formatArgs));
		this.type = type;
		this.bitmapDescriptor = bitmapDescriptor;
		this.bitmapRefWidth = bitmapRefWidth;
	}

	@Override
	public final boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Cap)) {
			return false;
		} else {
			Cap cap = (Cap) other;
			// Descriptors are compared by identity, because BitmapDescriptor does not override
			// equals.
			return (type == cap.type) && (EqualityUtils.objectsEqual(bitmapDescriptor, cap.bitmapDescriptor)) && (EqualityUtils.objectsEqual(bitmapRefWidth, cap.bitmapRefWidth));
		}
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{type, bitmapDescriptor, bitmapRefWidth});
	}

	@Override
	public final void writeToParcel(@NonNull Parcel parcel, int flags) {
		int header = safeparcel.ParcelWriter.beginHeader(parcel, 20293);
		safeparcel.ParcelWriter.writeInt(parcel, 2, type);
		BitmapDescriptor descriptor = bitmapDescriptor;
		IObjectWrapper handle;
		if (descriptor == null) {
			handle = null;
		} else {
			handle = descriptor.delegate;
		}

		// The descriptor is written as the binder of its wrapped handle, so reading it back yields
		// a new BitmapDescriptor around that binder, not the same object.
		safeparcel.ParcelWriter.writeBinder(parcel, 3, handle == null ? null : handle.asBinder());

		Float refWidth = bitmapRefWidth;
		safeparcel.ParcelWriter.writeFloatObject(parcel, 4, refWidth);
		safeparcel.ParcelWriter.finishHeader(parcel, header);
	}

	@Override
	@NonNull
	public String toString() {
		int type = this.type;
		// Only the type is shown here; subclasses such as ButtCap override this.
		return new StringBuilder(23).append("[Cap: type=").append(type).append("]").toString();
	}
}
