// Stands in for Play services' cast MediaLiveSeekableRange under its shrunk name (lb.i_2): s is the start, f the end, in milliseconds.
package lb;

public class i_2 {
    public final long s;
    public final long f;

    public i_2(long start, long end) {
        this.s = start;
        this.f = end;
    }
}
