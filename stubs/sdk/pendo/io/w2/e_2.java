// Stand-in for the Pendo SDK's bundled HTTP call type under its shrunk name.
package sdk.pendo.io.w2;

public interface e_2 {
}
