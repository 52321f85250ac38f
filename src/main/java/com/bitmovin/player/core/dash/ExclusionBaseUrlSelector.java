/*
 * Picks a base URL string by asking the BaseUrlExclusionList first, and falls back to
 * ListPlusKt.pickElement over the whole list when that returns null.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;
import com.bitmovin.media3.exoplayer.dash.manifest.BaseUrl;

import java.util.List;

import checks.NullChecks;

import collections.ListPlusKt;

public final class ExclusionBaseUrlSelector implements DashBaseUrlSelector {
    public final BaseUrlExclusionList baseUrlExclusionList;

    public ExclusionBaseUrlSelector(BaseUrlExclusionList baseUrlExclusionList) {
        NullChecks.checkParameter(baseUrlExclusionList, "baseUrlExclusionList");
        this.baseUrlExclusionList = baseUrlExclusionList;
    }

    @Override
    public final String selectUrl(List<BaseUrl> urls) {
        // An empty list passes this check; what happens then depends on the exclusion list and
        // pickElement.
        NullChecks.checkParameter(urls, "urls");
        BaseUrl selected = baseUrlExclusionList.d(urls);
        // Fall back to an element of the list when the exclusion list selects none.
        if (selected == null) {
            selected = (BaseUrl) ListPlusKt.pickElement(urls);
        }
        String url = selected.a;
        // The string read from the chosen BaseUrl is checked with NullChecks before it is
        // returned.
        NullChecks.checkValue(url, "url");
        return url;
    }
}
