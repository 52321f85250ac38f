package com.bitmovin.player.api.offline.options;

/**
 * A audio option of an offline content.
 */
public interface AudioOfflineOptionEntry extends OfflineOptionEntry {
}
