package cast.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import images.RemoteImage;

/**
 * A factory for creating ApplicationMetadata objects from a Parcel.
 */
public final class ApplicationMetadataCreator implements Parcelable.Creator {
  /**
   * Creates an ApplicationMetadata object from a Parcel.
   * @param parcel The Parcel to read from.
   * @return The created ApplicationMetadata object.
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String applicationId = null;
    String name = null;
    ArrayList<String> strings = null;
    Uri sessionId = null;

    String text = null;

    String value4 = null;

    String value5 = null;

    // end marks where this object's fields stop in the parcel.
    int end = SafeParcelReader.x(parcel);

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id is the low 16 bits of the header.
      switch ((char) header) {
        case 2:
          applicationId = SafeParcelReader.f(parcel, header);
          break;
        case 3:
          name = SafeParcelReader.f(parcel, header);
          break;
        case 4:

          /** The image list is read and dropped. */
          SafeParcelReader.j(parcel, header, RemoteImage.CREATOR);
          break;
        case 5:
          // Read as a list of strings; null if the field is absent.
          strings = SafeParcelReader.h(parcel, header);
          break;
        case 6:
          text = SafeParcelReader.f(parcel, header);
          break;
        case 7:
          // Field 7 holds a Uri even though it is stored under the name sessionId.
          sessionId = SafeParcelReader.e(parcel, header, Uri.CREATOR);
          break;
        case 8:
          value4 = SafeParcelReader.f(parcel, header);
          break;
        case 9:
          value5 = SafeParcelReader.f(parcel, header);
          break;
        // Unknown ids are skipped by size so newer fields do not break parsing.
        default:
          SafeParcelReader.w(parcel, header);
          break;
      }
    }
    // Throws if parsing did not end exactly at end.
    SafeParcelReader.k(parcel, end);

    // Arguments are in constructor order, not field-id order: text, from id 6, comes before the
    // Uri from id 7.
    return new ApplicationMetadata(applicationId, name, strings, text, sessionId, value4, value5);
  }

  /**
   * Creates a new array of ApplicationMetadata objects with the given size.
   * @param i The size of the array.
   * @return A new array of ApplicationMetadata objects.
   */
  @Override
  public final Object[] newArray(int i) {
    return new ApplicationMetadata[i];
  }
}
