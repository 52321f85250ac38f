// Stand-in for the Pendo SDK's filter helper under its shrunk name.
package sdk.pendo.io.n8;

public final class a_2 {
    private a_2() {
    }

    public static boolean b(Object value) {
        return value != null;
    }
}
