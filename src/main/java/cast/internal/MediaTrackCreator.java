package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import cast.CastUtils;

/**
 * This class is a factory class that creates MediaTrack instances from a Parcel.
 */
public final class MediaTrackCreator implements Parcelable.Creator {

  /**
   * This method creates a MediaTrack object from a Parcel.
   * @param parcel The parcel to read from.
   * @return The created MediaTrack object.
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String contentId = null;
    String contentType = null;
    String name = null;

    String value4 = null;

    String value5 = null;
    long trackId = 0;
    int id = 0;
    ArrayList<String> strings = null;
    int subtype = 0;

    // end marks where this object's fields stop; the fields above start at null or 0.
    int end = SafeParcelReader.x(parcel);

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id is the low 16 bits of the header.
      switch ((char) header) {
        case 2:
          trackId = SafeParcelReader.u(parcel, header);
          break;
        case 3:
          id = SafeParcelReader.s(parcel, header);
          break;
        case 4:
          contentId = SafeParcelReader.f(parcel, header);
          break;
        case 5:
          contentType = SafeParcelReader.f(parcel, header);
          break;
        case 6:
          name = SafeParcelReader.f(parcel, header);
          break;
        case 7:
          value4 = SafeParcelReader.f(parcel, header);
          break;
        case 8:
          subtype = SafeParcelReader.s(parcel, header);
          break;
        case 9:
          strings = SafeParcelReader.h(parcel, header);
          break;
        // Id 10 is written as a character literal.
        case '\n':
          value5 = SafeParcelReader.f(parcel, header);
          break;
        default:
          SafeParcelReader.w(parcel, header);
          break;
      }
    }
    // Throws if parsing did not finish exactly at end.
    SafeParcelReader.k(parcel, end);

    // value5 is passed through CastUtils.parseData before reaching the constructor, while the
    // other fields go in as read.
    return new MediaTrack(trackId, id, contentId, contentType, name, value4, subtype, strings, CastUtils.parseData(value5));
  }

  /**
   * Creates a new array of MediaTrack objects with the specified size.
   * @param size The size of the array.
   * @return A new array of MediaTrack objects.
   */
  @Override
  public final Object[] newArray(int size) {
    return new MediaTrack[size];
  }
}
