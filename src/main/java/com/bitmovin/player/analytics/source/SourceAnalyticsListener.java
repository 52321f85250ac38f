package com.bitmovin.player.analytics.source;

import com.bitmovin.analytics.api.SourceMetadata;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.analytics.AnalyticsApi;
import com.bitmovin.player.api.source.Source;

public interface SourceAnalyticsListener extends AnalyticsApi {

    /**
     * Set the player instance.
     *
     * If the player instance gets destroyed call this method with null.
     *
     * @param player The player instance.
     */
    void setPlayer(Player player);
    /**
     * Called once per SourceAdded event, with the added source and the metadata stored on its
     * SourceAnalytics.
     */
    void onSourceAdded(Source source, SourceMetadata metadata);
}
