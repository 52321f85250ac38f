/*
 * Tests whether a CombinedPeriodId contains a given PeriodUid, choosing the part to compare by the
 * uid's subtype.
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.player.core.mediasource.PeriodUid.PlaylistUid;
import com.bitmovin.player.core.mediasource.PeriodUid.SourceUid;

import app.core.ql2;

public final class CombinedPeriodIdKt {
    public static final boolean matchesUid(CombinedPeriodId combinedPeriodId, PeriodUid periodUid) {
        ql2.f(combinedPeriodId, "<this>");
        boolean z = true;
        // A PlaylistUid is compared only with the playlist part and a SourceUid only with the
        // source part. Null or any other subtype returns false. Because PeriodUid equality also
        // checks the subclass, a SourceUid never matches the playlist part even when the raw uids
        // are equal.
        if (periodUid instanceof PlaylistUid) {
            if (!ql2.a(combinedPeriodId.playlist, periodUid)) {
                z = false;
            }
            return z;
        } else if (periodUid instanceof SourceUid) {
            if (!ql2.a(combinedPeriodId.source, periodUid)) {
                z = false;
            }
            return z;
        } else {
            return false;
        }
    }
}
