/*
 * Maps each TBLNativeUnit to its RecommendationSession in a concurrent map, so lookups and stores
 * from different threads need no extra locking.
 */
package app.recs;

import androidx.annotation.Nullable;

import com.taboola.android.tblnative.TBLNativeUnit;

import java.util.concurrent.ConcurrentHashMap;

public final class SessionRegistry {
    public final String logTag = SessionRegistry.class.getSimpleName();

    public final ConcurrentHashMap<TBLNativeUnit, RecommendationSession> sessionsByUnit = new ConcurrentHashMap<>();

    @Nullable
    public final RecommendationSession getSession(TBLNativeUnit nativeUnit) {
        // Returns null when no session has been stored for the unit.
        return this.sessionsByUnit.get(nativeUnit);
    }

    public final void putSession(TBLNativeUnit nativeUnit, RecommendationSession session) {
        // Replaces any earlier session for the same unit; a null unit or session throws
        // NullPointerException, as ConcurrentHashMap does.
        this.sessionsByUnit.put(nativeUnit, session);
    }
}
