// Stand-in for the Pendo SDK's filter helper under its shrunk name.
package sdk.pendo.io.q8;

public final class c_2 {
    private c_2() {
    }

    public static boolean c(Boolean value) {
        return value;
    }
}
