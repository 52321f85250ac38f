// Stand-in for the Pendo SDK's request sender interface under its shrunk name.
package sdk.pendo.io.b;

public interface b_2 {
    void a(String url, e_2 listener);
}
