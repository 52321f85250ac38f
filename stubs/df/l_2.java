// Stand-in for Guava's Splitter under its shrunk name; splitting hands on to Guava's Splitter.
package df;

import com.google.common.base.Splitter;

public final class l_2 {
    final Splitter splitter;

    public l_2(k_2 strategy) {
        this.splitter = Splitter.on(strategy.separatorMatcher.matcher);
    }
}
