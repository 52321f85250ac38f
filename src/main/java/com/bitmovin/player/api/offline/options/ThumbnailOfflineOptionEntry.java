package com.bitmovin.player.api.offline.options;

/**
 * A thumbnail option of an offline content.
 */
public interface ThumbnailOfflineOptionEntry extends OfflineOptionEntry {
}
