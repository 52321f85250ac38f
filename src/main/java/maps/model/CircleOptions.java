package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Defines options for a circle.
 */
public final class CircleOptions extends safeparcel.ParcelableBase {

  /**
   * Fields are public and mutable, and writeToParcel writes their current values.
   */
  @NonNull
  public static final Parcelable.Creator<CircleOptions> CREATOR = new CircleOptionsCreator();

  /**
   * Center of the circle, specified in latitude/longitude.
   */
  @Nullable
  public LatLng center = null;

  /**
   * Radius of the circle.
   */
  public double radius = 0.0D;

  /**
   * Width of the outline.
   */
  public float strokeWidth = 10.0F;

  /**
   * Color of the outline, encoded as an int.
   */
  public int strokeColor = -16777216;

  /**
   * Color of the area inside the circle, encoded as an int.
   */
  public int fillColor = 0;

  /**
   * The z index for the circle.
   */
  public float zIndex = 0.0F;

  /**
   * Controls whether the circle is shown on the map.
   */
  public boolean visible = true;

  /**
   * Controls whether the circle is clickable.
   *
   */
  public boolean clickable = false;

  /**
   * The stroke pattern of the outline.
   *
   */
  @Nullable
  public List<PatternItem> strokePattern = null;

  /**
   * Creates options with default values.
   *
   */
  public CircleOptions() {
  }

  /**
   * Field numbers 2 to 10 must match the case labels in CircleOptionsCreator, and the reader skips
   * numbers it does not know.
   */
  @Override
  public final void writeToParcel(
      @NonNull final Parcel parcel, final int flags) {
    final int header = safeparcel.ParcelWriter.beginHeader(parcel, 20293);
    safeparcel.ParcelWriter.writeParcelable(parcel, 2, center, flags);
    safeparcel.ParcelWriter.writeDouble(parcel, 3, radius);
    safeparcel.ParcelWriter.writeFloat(parcel, 4, strokeWidth);
    safeparcel.ParcelWriter.writeInt(parcel, 5, strokeColor);
    safeparcel.ParcelWriter.writeInt(parcel, 6, fillColor);
    safeparcel.ParcelWriter.writeFloat(parcel, 7, zIndex);
    safeparcel.ParcelWriter.writeBoolean(parcel, 8, visible);
    safeparcel.ParcelWriter.writeBoolean(parcel, 9, clickable);
    // A null pattern list is passed to writeTypedList as is.
    safeparcel.ParcelWriter.writeTypedList(parcel, 10, strokePattern);
    safeparcel.ParcelWriter.finishHeader(parcel, header);
  }

  /**
   * Used by the creator. Fields missing from a parcel arrive with the creator's defaults (for
   * example visible false and strokeWidth 0), not this class's defaults. The pattern list is
   * stored as passed, not copied.
   */
  public CircleOptions(LatLng center, double radius, float strokeWidth, int strokeColor, int fillColor, float zIndex, boolean visible, boolean clickable, @Nullable List<PatternItem> strokePattern) {
    this.center = center;
    this.radius = radius;
    this.strokeWidth = strokeWidth;
    this.strokeColor = strokeColor;
    this.fillColor = fillColor;
    this.zIndex = zIndex;
    this.visible = visible;
    this.clickable = clickable;
    this.strokePattern = strokePattern;
  }
}
