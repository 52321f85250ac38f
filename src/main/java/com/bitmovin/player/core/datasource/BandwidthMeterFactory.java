/*
 * Supplies a new ConfigurableBandwidthMeter on every get call, through one shared factory instance
 * kept in InstanceHolder.
 */
package com.bitmovin.player.core.datasource;

public final class BandwidthMeterFactory implements ll.b_2 {

    @Override
    public final Object get() {
        return new ConfigurableBandwidthMeter();
    }

    public static final class InstanceHolder {
        public static final BandwidthMeterFactory INSTANCE = new BandwidthMeterFactory();
    }
}
