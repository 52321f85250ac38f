// Stand-in for the Pendo SDK's bundled function interface (shrunk name).
package sdk.pendo.io.o5;

public interface h_2 {
    Object apply(Object value);
}
