// Stand-in for the Pendo SDK's bundled HTTP event listener under its shrunk name, with its factory c_2.
package sdk.pendo.io.w2;

public abstract class r_2 {
    public interface c_2 {
        r_2 a(e_2 call);
    }
}
