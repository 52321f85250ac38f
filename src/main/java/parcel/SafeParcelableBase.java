package parcel;

/**
 * Adds nothing to safeparcel.SafeParcelableBase.
 */
public abstract class SafeParcelableBase extends safeparcel.SafeParcelableBase {
}
