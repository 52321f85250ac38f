// Stand-in for the Pendo SDK's bundled predicate interface (shrunk name).
package sdk.pendo.io.o5;

public interface j_2 {
    boolean test(Object value);
}
