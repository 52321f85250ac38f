package com.bitmovin.player.api.offline;

/**
 * The default list built by OfflineConfig contains Network alone.
 */
public enum DeviceStateRequirement {
    Network, NetworkUnmetered, DeviceCharging, DeviceIdle, DeviceStorageNotLow
}
