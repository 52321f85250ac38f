/*
 * Parcelable record of one connection event, with its timing, names, counters and levels, written
 * field by field under fixed numbers. Reading goes through the CREATOR instance, so its field
 * numbers must match the ones written here.
 */
package app.service.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import safeparcel.ParcelableBase;
import safeparcel.ParcelWriter;

public final class ConnectionEvent extends ParcelableBase {

  @NonNull
  public static final Parcelable.Creator<ConnectionEvent> CREATOR = new ConnectionEventCreator();

  public final long endTime;

  public final long startTime;

  public final int count;
  public final int eventId;
  public final int flags;

  @Nullable public final String eventName;

  @Nullable public final String category;

  public final int level;

  public final int version;

  @Override
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    // The header is opened before any field and closed by endHeader with the position it returned,
    // so every field written between them belongs to this object.
    int start = ParcelWriter.beginHeader(dest, 20293);
    ParcelWriter.writeInt(dest, 1, this.version);
    ParcelWriter.writeInt(dest, 2, this.level);
    // This writes the instance field, not the method's flags parameter, which has the same name.
    ParcelWriter.writeInt(dest, 3, this.flags);
    ParcelWriter.writeLong(dest, 4, this.startTime);
    ParcelWriter.writeLong(dest, 5, this.endTime);
    ParcelWriter.writeString(dest, 6, this.eventName);
    ParcelWriter.writeString(dest, 7, this.category);
    ParcelWriter.writeInt(dest, 8, this.count);
    ParcelWriter.writeInt(dest, 9, this.eventId);
    ParcelWriter.endHeader(dest, start);
  }

  public ConnectionEvent(
      int version,
      int level,
      int flags,
      long startTime,
      long endTime,
      @Nullable String eventName,
      @Nullable String category,
      int count,
      int eventId) {
    this.version = version;
    this.level = level;
    this.flags = flags;
    this.startTime = startTime;
    this.endTime = endTime;
    this.eventName = eventName;
    this.category = category;
    this.count = count;
    this.eventId = eventId;
  }
}
