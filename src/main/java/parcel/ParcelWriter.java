package parcel;

/**
 * Adds nothing; every method comes from safeparcel.ParcelWriter.
 */
public final class ParcelWriter extends safeparcel.ParcelWriter {
}
