// Stand-in for the Pendo SDK's request listener under its shrunk name.
package sdk.pendo.io.b;

public interface e_2 {
    void a(String url);
}
