package com.bitmovin.player.api.offline.options;

/**
 * A video option of an offline content.
 */
public interface VideoOfflineOptionEntry extends OfflineOptionEntry {
}
