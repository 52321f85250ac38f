// Stand-in for the Pendo SDK's screen data under its shrunk name (o8.b_2 with its nested c_2).
package sdk.pendo.io.o8;

public final class b_2 {
    public static final class c_2 {
    }
}
