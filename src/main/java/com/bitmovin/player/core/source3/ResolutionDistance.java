/*
 * Measures how far apart two resolutions are as the sum of the absolute width and height
 * differences. For example, 1920×1080 against 1280×720 gives 640 + 360 = 1000.
 */
package com.bitmovin.player.core.source3;

import app.core.Intrinsics;

public final class ResolutionDistance {
    public static final int manhattanDistance(Resolution resolution, Resolution other) {
        Intrinsics.f(resolution, "<this>");
        Intrinsics.f(other, "other");
        return Math.abs(resolution.width - other.width) + Math.abs(resolution.height - other.height);
    }
}
