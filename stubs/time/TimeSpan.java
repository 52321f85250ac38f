// Stand-in for the duration type bundled in PAL: a length of time in milliseconds.
package time;

public final class TimeSpan {
    public static final TimeSpan ZERO = new TimeSpan(0L);

    public final long millis;

    public TimeSpan(long millis) {
        this.millis = millis;
    }

    public static TimeSpan ofSeconds(long seconds) {
        return new TimeSpan(seconds * 1000L);
    }
}
