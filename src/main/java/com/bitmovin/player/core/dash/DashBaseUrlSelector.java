/*
 * Chooses one URL string from a list of DASH base URLs.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.media3.exoplayer.dash.manifest.BaseUrl;

import java.util.List;

public interface DashBaseUrlSelector {
    String selectUrl(List<BaseUrl> list);
}
