// Stand-in for the Pendo SDK's bundled three-argument function interface (shrunk name).
package sdk.pendo.io.o5;

public interface f_2 {
    Object a(Object first, Object second, Object third);
}
