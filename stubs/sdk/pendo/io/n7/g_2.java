// Stand-in for the Pendo SDK's guide model under its shrunk name.
package sdk.pendo.io.n7;

public final class g_2 {
}
