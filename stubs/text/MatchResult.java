// Stands in for kotlin.text.MatchResult under the name this code uses; of() wraps a library result.
package text;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;

public interface MatchResult extends kotlin.text.MatchResult {
    static MatchResult of(kotlin.text.MatchResult result) {
        if (result == null || result instanceof MatchResult) {
            return (MatchResult) result;
        }
        return new MatchResult() {
            @Override public IntRange getRange() { return result.getRange(); }
            @Override public String getValue() { return result.getValue(); }
            @Override public MatchGroupCollection getGroups() { return result.getGroups(); }
            @Override public List<String> getGroupValues() { return result.getGroupValues(); }
            @Override public kotlin.text.MatchResult.Destructured getDestructured() { return result.getDestructured(); }
            @Override public kotlin.text.MatchResult next() { return of(result.next()); }
        };
    }
}
