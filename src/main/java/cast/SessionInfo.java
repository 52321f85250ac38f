package cast;

import androidx.annotation.Nullable;

public final class SessionInfo {
    /**
     * Same null-safe rule as CastUtils.isEqual, so two nulls count as equal.
     */
    public static boolean areEqual(@Nullable Object first, @Nullable Object second) {
        return CastUtils.isEqual(first, second);
    }
}
