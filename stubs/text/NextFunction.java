// Stands in for kotlin.text.MatchResult::next as used by kotlin.text.Regex.findAll.
package text;

import kotlin.jvm.functions.Function1;

public final class NextFunction implements Function1<MatchResult, MatchResult> {
    public static final NextFunction INSTANCE = new NextFunction();

    private NextFunction() {
    }

    @Override
    public MatchResult invoke(MatchResult match) {
        return MatchResult.of(match.next());
    }
}
