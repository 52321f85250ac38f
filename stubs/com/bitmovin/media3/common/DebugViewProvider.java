// Stand-in for the media engine's debug view provider (DebugViewProvider).
package com.bitmovin.media3.common;

public interface DebugViewProvider {
}
