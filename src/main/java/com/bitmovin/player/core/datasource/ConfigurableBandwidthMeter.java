/*
 * A DefaultBandwidthMeter subclass whose constructor hands the superclass five values, each read
 * from a separately created Builder.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.media3.exoplayer.upstream.DefaultBandwidthMeter;

public class ConfigurableBandwidthMeter extends DefaultBandwidthMeter {
    public ConfigurableBandwidthMeter() {
        super(
            new Builder(null).a,
            new Builder(null).b,
            new Builder(null).c,
            new Builder(null).d,
            new Builder(null).e
        );
    }
}
