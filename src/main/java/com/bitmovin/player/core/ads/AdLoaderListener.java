/*
 * Receives ad load failures with a numeric code, message and config.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdConfig;

public interface AdLoaderListener {
    void onError(Ad2 ad, int errorCode, String detailedMessage, AdConfig adConfig);
}
