/*
 * Holds one tile's width, height and optional image bytes, and writes them as safe-parcel fields
 * 2, 3 and 4 inside one object header.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Tile extends safeparcel.ParcelableBase {
	@NonNull
	public static final Parcelable.Creator<Tile> CREATOR = new TileCreator();

	public final int width;
	public final int height;
	@Nullable
	public final byte[] data;

	public Tile(final int width, final int height, @Nullable final byte[] data) {
		this.width = width;
		this.height = height;
		// The array is stored as passed, so later changes the caller makes to it show through, and
		// the sizes are not checked, since TileProvider.NO_TILE uses -1 for both.
		this.data = data;
	}

	@Override
	public final void writeToParcel(@NonNull final Parcel parcel, final int flags) {
		final int header = safeparcel.ParcelWriter.beginHeader(parcel, 20293);
		safeparcel.ParcelWriter.writeInt(parcel, 2, width);
		safeparcel.ParcelWriter.writeInt(parcel, 3, height);
		safeparcel.ParcelWriter.writeByteArray(parcel, 4, data);
		safeparcel.ParcelWriter.finishHeader(parcel, header);
	}
}
