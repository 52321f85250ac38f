package com.bitmovin.player.api.media;

/**
 * Constants in order None, Loose, Strict, so reordering them changes ordinal().
 */
public enum MediaFilter {
    None, Loose, Strict
}
