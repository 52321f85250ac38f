package com.bitmovin.player.api.offline.options;

/**
 * A text option of an offline content.
 */
public interface TextOfflineOptionEntry extends OfflineOptionEntry {
}
