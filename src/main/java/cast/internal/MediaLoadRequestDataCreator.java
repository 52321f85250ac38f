package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MediaLoadRequestDataCreator implements Parcelable.Creator {

  /**
   * Creates a CastItem object from a Parcel.
   * @param parcel The Parcel containing the serialized CastItem object.
   * @return The created CastItem object.
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // end is the absolute parcel position where this object's fields stop; reading continues only
    // while below it.
    int end = SafeParcelReader.x(parcel);
    MediaInfo mediaInfo = null;
    long[] activeTrackIds = null;
    String customData = null;

    int sessionId = 0;
    double startTime = 0.0;
    double playbackDuration = 0.0;

    double preloadTime = 0.0;
    boolean autoplay = false;

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header hold the field id; the full header is still passed on so the
      // reader knows the field size.
      switch ((char) header) {
        case 2:
          mediaInfo = SafeParcelReader.e(parcel, header, MediaInfo.CREATOR);
          break;
        case 3:
          sessionId = SafeParcelReader.s(parcel, header);
          break;
        case 4:
          autoplay = SafeParcelReader.l(parcel, header);
          break;
        case 5:
          startTime = SafeParcelReader.o(parcel, header);
          break;
        case 6:
          playbackDuration = SafeParcelReader.o(parcel, header);
          break;
        case 7:
          preloadTime = SafeParcelReader.o(parcel, header);
          break;
        case 8:
          activeTrackIds = SafeParcelReader.d(parcel, header);
          break;
        case 9:
          customData = SafeParcelReader.f(parcel, header);
          break;
        // Unknown field ids are skipped, so a newer writer that adds fields does not break this
        // reader.
        default:
          SafeParcelReader.w(parcel, header);
          break;
      }
    }
    // Fails if the reads did not land exactly on end, which catches a malformed or truncated
    // parcel.
    SafeParcelReader.k(parcel, end);
    // Fields missing from the parcel keep the zero, false or null defaults set above.
    return new CastItem(mediaInfo, sessionId, autoplay, startTime, playbackDuration, preloadTime, activeTrackIds, customData);
  }

  /**
   * Creates an array of CastItem objects with the specified size.
   * @param i The size of the array.
   * @return An array of CastItem objects with the specified size.
   */
  @Override
  public final Object[] newArray(int i) {
    return new CastItem[i];
  }
}
