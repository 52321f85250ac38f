// Stand-in for a Play services flag supplier.
package flags;

public interface FlagSupplier {
    Object get();
}
