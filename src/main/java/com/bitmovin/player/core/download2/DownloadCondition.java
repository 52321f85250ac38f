/*
 * Declares a single check, isMet, reporting whether a download condition currently holds.
 */
package com.bitmovin.player.core.download2;

public interface DownloadCondition {
    boolean isMet();
}
