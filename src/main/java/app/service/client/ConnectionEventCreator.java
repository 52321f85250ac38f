package app.service.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for ConnectionEvent, with field ids 1 to 9 matching ConnectionEvent.writeToParcel.
 */
public final class ConnectionEventCreator implements Parcelable.Creator<ConnectionEvent> {
  @Override
  public final ConnectionEvent createFromParcel(Parcel parcel) {
    // Reads the object header and returns the position where this object's data ends.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel keep these defaults of 0 or null.
    int version = 0;
    int level = 0;
    int flags = 0;
    long startTime = 0L;
    long endTime = 0L;
    String eventName = null;
    String category = null;
    int count = 0;
    int eventId = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id is the header's low 16 bits, which the char cast keeps.
      switch ((char) header) {
        case 1:
          version = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          level = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          flags = SafeParcelReader.readInt(parcel, header);
          break;
        case 4:
          startTime = SafeParcelReader.readLong(parcel, header);
          break;
        case 5:
          endTime = SafeParcelReader.readLong(parcel, header);
          break;
        case 6:
          eventName = SafeParcelReader.createString(parcel, header);
          break;
        case 7:
          category = SafeParcelReader.createString(parcel, header);
          break;
        case 8:
          count = SafeParcelReader.readInt(parcel, header);
          break;
        case 9:
          eventId = SafeParcelReader.readInt(parcel, header);
          break;
        default:
          // Unknown ids are skipped by their stated size, so parcels with extra fields still read.
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Throws when reading did not stop exactly at the end position.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ConnectionEvent(version, level, flags, startTime, endTime, eventName, category, count, eventId);
  }

  @Override
  public final ConnectionEvent[] newArray(int size) {
    return new ConnectionEvent[size];
  }
}
