/*
 * Helpers for ViewingDirection: copy makes a new instance with the same a, b and c, and plus adds
 * two directions field by field into a new one, leaving both inputs as they were.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.orientation.ViewingDirection;

import kotlin.jvm.internal.Intrinsics;

public final class ViewingDirectionKt {
    public static final ViewingDirection copy(ViewingDirection viewingDirection) {
        Intrinsics.checkNotNullParameter(viewingDirection, "<this>");
        return new ViewingDirection(viewingDirection.a, viewingDirection.b, viewingDirection.c);
    }

    public static final ViewingDirection plus(ViewingDirection viewingDirection, ViewingDirection other) {
        Intrinsics.checkNotNullParameter(viewingDirection, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        // For example, (10, 0, 5) plus (20, 0, -5) gives (30, 0, 0); no wrapping or clamping is
        // applied.
        return new ViewingDirection(viewingDirection.a + other.a, viewingDirection.b + other.b, viewingDirection.c + other.c);
    }
}
