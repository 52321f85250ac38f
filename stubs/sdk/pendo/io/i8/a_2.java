// Stand-in for the Pendo SDK's filter helper under its shrunk name.
package sdk.pendo.io.i8;

public final class a_2 {
    private a_2() {
    }

    public static boolean l(Boolean value) {
        return value;
    }
}
