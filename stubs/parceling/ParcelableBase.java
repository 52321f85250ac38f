// Stands in for Play services' AbstractSafeParcelable under the name this code uses.
package parceling;

public abstract class ParcelableBase extends safeparcel.ParcelableBase {
}
