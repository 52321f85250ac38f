// Stand-in for the Pendo SDK's tracked element under its shrunk name.
package sdk.pendo.io.q8;

public final class g0_2 {
}
