package com.bitmovin.analytics.utils;

import com.bitmovin.analytics.api.CustomData;

/**
 * Merges the custom data of two levels: each value of the upper one wins where it is set.
 */
public final class ApiV3Utils {
    public static final ApiV3Utils a = new ApiV3Utils();

    private ApiV3Utils() {
    }

    public CustomData a(CustomData upper, CustomData lower) {
        // A null at either level returns the other one as it is, not a copy.
        if (upper == null) {
            return lower;
        }
        if (lower == null) {
            return upper;
        }
        return new CustomData(pick(upper.customData1, lower.customData1), pick(upper.customData2, lower.customData2),
                pick(upper.customData3, lower.customData3), pick(upper.customData4, lower.customData4),
                pick(upper.customData5, lower.customData5), pick(upper.experimentName, lower.experimentName));
    }

    private static String pick(String upper, String lower) {
        // Only null falls through; an empty string set on upper still wins.
        return upper != null ? upper : lower;
    }
}
