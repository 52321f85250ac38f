// Stand-in for the Pendo SDK's bundled consumer interface (shrunk name).
package sdk.pendo.io.o5;

public interface e_2 {
    void accept(Object value) throws Exception;
}
