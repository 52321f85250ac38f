// Stand-in for the media engine's BaseUrlExclusionList: picks the base URL to use, skipping excluded ones.
package com.bitmovin.media3.exoplayer.dash;

import android.os.SystemClock;

import com.bitmovin.media3.exoplayer.dash.manifest.BaseUrl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BaseUrlExclusionList {
    /**
     * Nothing fills this map, so d never skips a URL.
     */
    private final Map<String, Long> excludedUntilMs = new HashMap<>();

    public BaseUrl d(List<BaseUrl> baseUrls) {
        long nowMs = SystemClock.elapsedRealtime();
        BaseUrl selected = null;
        for (BaseUrl baseUrl : baseUrls) {
            Long until = excludedUntilMs.get(baseUrl.a);
            if (until != null && until > nowMs) {
                continue;
            }
            if (selected == null || baseUrl.c < selected.c) {
                selected = baseUrl;
            }
        }
        return selected;
    }
}
