package com.bitmovin.player.api.advertising;

/**
 * One source of an ad: its type, its tag URL and how long, in seconds, loading the VAST may take.
 */
public final class AdSource {
    public final AdSourceType type;
    public final String tag;
    public final String url;
    public final double vastLoadTimeout;
    public final double timeout;

    public AdSource(AdSourceType type, String tag, double vastLoadTimeout) {
        this.type = type;
        this.tag = tag;
        // url always holds the tag and timeout the VAST load timeout; each mirrors an earlier
        // field.
        this.url = tag;
        this.vastLoadTimeout = vastLoadTimeout;
        this.timeout = vastLoadTimeout;
    }
}
