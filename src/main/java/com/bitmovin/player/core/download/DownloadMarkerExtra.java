/*
 * Empty final class; it declares no members and holds no state.
 */
package com.bitmovin.player.core.download;

public final class DownloadMarkerExtra {
}
