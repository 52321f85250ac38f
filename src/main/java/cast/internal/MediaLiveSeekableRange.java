/*
 * Describes the seekable window of a live stream as a start time and an end time, plus flags for a
 * moving window and for a finished live stream. Instances compare and hash by all four values and
 * are written as safe-parcel fields 2 to 5, in declaration order.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import cast.TaggedLogger;
import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

public final class MediaLiveSeekableRange extends SafeParcelableBase {

  public static final TaggedLogger logger = new TaggedLogger("MediaLiveSeekableRange", null);

  @NonNull
  public static final Parcelable.Creator<MediaLiveSeekableRange> CREATOR = new MediaLiveSeekableRangeCreator();

  public final long start;

  public final long end;

  public final boolean isMovingWindow;

  public final boolean isLiveDone;

  /**
   * Negative start and end times are clamped to zero.
   */
  public MediaLiveSeekableRange(long startTime, long endTime, boolean isMovingWindow, boolean isLiveDone) {
    // Clamping stores negative input as zero. For example, startTime -5 with endTime 30 stores
    // start 0 and end 30. Start is not compared with end here.
    this.start = Math.max(startTime, 0L);
    this.end = Math.max(endTime, 0L);
    this.isMovingWindow = isMovingWindow;
    this.isLiveDone = isLiveDone;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MediaLiveSeekableRange)) {
      return false;
    }
    MediaLiveSeekableRange seekable =
        (MediaLiveSeekableRange) obj;
    return this.start == seekable.start
        && this.end == seekable.end
        && this.isMovingWindow == seekable.isMovingWindow
        && this.isLiveDone == seekable.isLiveDone;
  }

  @Override
  public final int hashCode() {
    // The primitives are boxed so Arrays.hashCode can combine them. This hashes the same four
    // values that equals compares.
    return Arrays.hashCode(
        new Object[] {Long.valueOf(this.start), Long.valueOf(this.end),
            Boolean.valueOf(this.isMovingWindow), Boolean.valueOf(this.isLiveDone)});
  }

  @Override
  public final void writeToParcel(@NonNull Parcel parcel, int flags) {
    // Field ids 2 and 3 carry the times and ids 4 and 5 the flags. A reader of this object has to
    // use the same ids.
    int header = ParcelWriter.beginObject(parcel, 20293);
    ParcelWriter.writeLong(parcel, 2, this.start);
    ParcelWriter.writeLong(parcel, 3, this.end);
    ParcelWriter.writeBoolean(parcel, 4, this.isMovingWindow);
    ParcelWriter.writeBoolean(parcel, 5, this.isLiveDone);
    ParcelWriter.finishObject(parcel, header);
  }
}
