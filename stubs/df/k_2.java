// Stand-in for Guava's Splitter strategy on a character matcher, under its shrunk name.
package df;

public final class k_2 {
    final b_2 separatorMatcher;

    public k_2(b_2 separatorMatcher) {
        this.separatorMatcher = separatorMatcher;
    }
}
