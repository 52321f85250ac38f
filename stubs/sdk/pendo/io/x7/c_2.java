// Stand-in for the Pendo SDK's element listener under its shrunk name: the elements handed to it.
package sdk.pendo.io.x7;

import java.util.ArrayList;
import java.util.List;

import sdk.pendo.io.q8.g0_2;

public final class c_2 {
    public final List<g0_2> elements = new ArrayList<>();

    public static void e(c_2 listener, g0_2 element) {
        listener.elements.add(element);
    }
}
