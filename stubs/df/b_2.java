// Stand-in for Guava's CharMatcher under its shrunk name; b_3 is its single-character matcher, handing on to Guava.
package df;

import com.google.common.base.CharMatcher;

public abstract class b_2 {
    final CharMatcher matcher;

    b_2(CharMatcher matcher) {
        this.matcher = matcher;
    }

    public static final class b_3 extends b_2 {
        public b_3(char match) {
            super(CharMatcher.is(match));
        }
    }
}
