// Stands in for kotlin.jvm.internal.DefaultConstructorMarker under its shrunk name.
package hm;

public final class i_2 {
    private i_2() {
    }
}
