package com.bitmovin.player.api.advertising;

/**
 * The URL of an ad manifest and its type.
 */
public final class AdTag {
    public final String url;
    public final AdTagType type;

    /**
     * Both values are stored as given; a null url or type is not rejected.
     */
    public AdTag(String url, AdTagType type) {
        this.url = url;
        this.type = type;
    }
}
