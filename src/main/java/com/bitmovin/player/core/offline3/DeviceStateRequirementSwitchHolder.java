/*
 * Builds, once when the class loads, a table from DeviceStateRequirement slots to small case
 * numbers, so a switch over a requirement can use fixed integer labels.
 */
package com.bitmovin.player.core.offline3;

import com.bitmovin.player.api.offline.DeviceStateRequirement;

public final class DeviceStateRequirementSwitchHolder {
    // Maps device state requirement ordinals to switch cases.
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$bitmovin$player$api$offline$DeviceStateRequirement;

        static {
            // There is one slot per constant, and a slot left at 0 matches none of the case
            // numbers 1 to 5.
            int[] mapping = new int[DeviceStateRequirement.values().length];
            // Reading a constant that is missing at runtime throws NoSuchFieldError, which is
            // caught so that only that slot stays 0.
            try {
                DeviceStateRequirement requirement = DeviceStateRequirement.Network;
                // Slots 0 to 4 are written directly as 1 to 5; the constants' ordinal() values are
                // not consulted.
                mapping[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                DeviceStateRequirement requirement = DeviceStateRequirement.NetworkUnmetered;
                mapping[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                DeviceStateRequirement requirement = DeviceStateRequirement.DeviceIdle;
                mapping[2] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                DeviceStateRequirement requirement = DeviceStateRequirement.DeviceCharging;
                mapping[3] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                DeviceStateRequirement requirement = DeviceStateRequirement.DeviceStorageNotLow;
                mapping[4] = 5;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$bitmovin$player$api$offline$DeviceStateRequirement = mapping;
        }
    }
}
