package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import cast.CastUtils;

public final class PreloadDataCreator implements Parcelable.Creator {

  /**
   * Creates a new instance of the PreloadData class from a parcel.
   * @param parcel The parcel to read from.
   * @return A new instance of the PreloadData class.
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    LoadRequest request = null;
    String text = null;
    // end marks where this object's fields stop in the parcel.
    int end = SafeParcelReader.x(parcel);
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      char c = (char) header;
      // Id 2 is the load request, id 3 the text; anything else is skipped by size.
      if (c != 2) {
        if (c != 3) {
          SafeParcelReader.w(parcel, header);
        } else {
          text = SafeParcelReader.f(parcel, header);
        }
      } else {
        request = SafeParcelReader.e(parcel, header, LoadRequest.CREATOR);
      }
    }
    // Throws if parsing did not end exactly at end.
    SafeParcelReader.k(parcel, end);
    // The text goes through CastUtils.parseData before being stored.
    return new PreloadData(request, CastUtils.parseData(text));
  }

  /**
   * Creates an array of PreloadData objects with the specified size.
   * @param i The size of the array.
   * @return An array of PreloadData objects with the specified size.
   */
  @Override
  public final Object[] newArray(int i) {
    return new PreloadData[i];
  }
}
