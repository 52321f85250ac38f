// Stand-in for the media engine's event logger (EventLogger).
package com.bitmovin.media3.exoplayer.util;

public final class EventLogger {
}
