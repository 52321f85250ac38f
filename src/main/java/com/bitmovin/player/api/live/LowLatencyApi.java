package com.bitmovin.player.api.live;

/**
 * Low-latency control of a live stream.
 */
public interface LowLatencyApi {
}
