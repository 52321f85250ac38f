// Stands in for kotlin.ranges.IntRange under its shrunk name.
package nm;

public final class h_2 {
    public final int first;
    public final int last;

    public h_2(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
