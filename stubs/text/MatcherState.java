// Stands in for the first step of kotlin.text.Regex.findAll under the name this code uses: invoking it finds the first match.
package text;

import kotlin.jvm.functions.Function0;

public final class MatcherState implements Function0<MatchResult> {
    private final Regex regex;
    private final CharSequence input;
    private final int startIndex;

    public MatcherState(Regex regex, CharSequence input, int startIndex) {
        this.regex = regex;
        this.input = input;
        this.startIndex = startIndex;
    }

    @Override
    public MatchResult invoke() {
        return MatchResult.of(regex.regex.find(input, startIndex));
    }
}
