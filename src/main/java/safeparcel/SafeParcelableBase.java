package safeparcel;

/**
 * Adds nothing to ParcelableBase, so subclasses take all their parcel behaviour from it.
 */
public abstract class SafeParcelableBase extends ParcelableBase {
}
