package parcel;

/**
 * Adds nothing; describeContents comes from safeparcel.ParcelableBase.
 */
public abstract class ParcelableBase extends safeparcel.ParcelableBase {
}
