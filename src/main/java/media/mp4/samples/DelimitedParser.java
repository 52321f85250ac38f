/*
 * Builds two shared static l_2 instances once at class load, one through k_2 from a matcher on ':'
 * and one from a matcher on '*'. Each instance also carries a raw item list with index and count
 * cursors, and a nested pair of a timestamp and a size.
 */
package media.mp4.samples;

import df.k_2;
import df.l_2;

import java.util.ArrayList;

public final class DelimitedParser
{
    public static final l_2 COLON_SPLITTER;
    public static final l_2 WILDCARD_SPLITTER;
    public final ArrayList items = new ArrayList();
    public int index;
    public int count;


    // Elválasztók ':' és '*' karakterekre.
    static
    {
        df.b_2.b_3 colonMatcher = new df.b_2.b_3(':');
        k_2 colonStrategy = new k_2(colonMatcher);
        COLON_SPLITTER = new l_2(colonStrategy);
        df.b_2.b_3 wildcardMatcher = new df.b_2.b_3('*');
        k_2 wildcardStrategy = new k_2(wildcardMatcher);
        WILDCARD_SPLITTER = new l_2(wildcardStrategy);
    }


    public DelimitedParser() {
        index = 0;
    }


    public static final class TimedValue
    {
        public final long timestamp;
        public final int size;


        public TimedValue(long timestamp, int size) {
            this.timestamp = timestamp;
            this.size = size;
        }
    }
}
