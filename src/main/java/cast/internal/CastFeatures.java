package cast.internal;

import feature.ApiFeature;

/**
 * Features the cast services offer; calls name the ones they need.
 */
public final class CastFeatures {
    public static final ApiFeature SEND_STRINGS = new ApiFeature("send_string_array", 1L);
    /**
     * Every feature this client offers; a new feature must be added here as well.
     */
    public static final ApiFeature[] ALL = {SEND_STRINGS};
}
