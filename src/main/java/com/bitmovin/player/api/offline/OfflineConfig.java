package com.bitmovin.player.api.offline;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class OfflineConfig {
    public final int maxSimultaneousDownloads;
    public final int maxSimultaneousSegmentDownloads;
    public final List<DeviceStateRequirement> deviceStateRequirements;
    public final Set<String> allowedContentIds;

    /**
     * The list and set are kept by reference, not copied.
     */
    public OfflineConfig(int maxSimultaneousDownloads, int maxSimultaneousSegmentDownloads, List<DeviceStateRequirement> deviceStateRequirements, Set<String> allowedContentIds) {
        this.maxSimultaneousDownloads = maxSimultaneousDownloads;
        this.maxSimultaneousSegmentDownloads = maxSimultaneousSegmentDownloads;
        this.deviceStateRequirements = deviceStateRequirements;
        this.allowedContentIds = allowedContentIds;
    }

    /**
     * Each mask bit picks a default. 1 gives one download, 2 gives two segment downloads, 4 gives
     * a list of Network alone, and 8 gives null content ids. Mask 15 yields (1, 2, [Network],
     * null). marker is ignored.
     */
    public OfflineConfig(int maxSimultaneousDownloads, int maxSimultaneousSegmentDownloads, List<DeviceStateRequirement> deviceStateRequirements, Set<String> allowedContentIds, int mask, Object marker) {
        // singletonList is immutable, so the default requirements list cannot be added to.
        this((mask & 1) != 0 ? 1 : maxSimultaneousDownloads, (mask & 2) != 0 ? 2 : maxSimultaneousSegmentDownloads, (mask & 4) != 0 ? Collections.singletonList(DeviceStateRequirement.Network) : deviceStateRequirements, (mask & 8) != 0 ? null : allowedContentIds);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfflineConfig)) {
            return false;
        }
        OfflineConfig that = (OfflineConfig) other;
        // List equality depends on order, so [Network, DeviceCharging] differs from
        // [DeviceCharging, Network]. The set compares without order.
        return this.maxSimultaneousDownloads == that.maxSimultaneousDownloads
                && this.maxSimultaneousSegmentDownloads == that.maxSimultaneousSegmentDownloads
                && Objects.equals(this.deviceStateRequirements, that.deviceStateRequirements)
                && Objects.equals(this.allowedContentIds, that.allowedContentIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.maxSimultaneousDownloads, this.maxSimultaneousSegmentDownloads, this.deviceStateRequirements, this.allowedContentIds);
    }

    @Override
    public String toString() {
        return "OfflineConfig(maxSimultaneousDownloads=" + this.maxSimultaneousDownloads + ", maxSimultaneousSegmentDownloads=" + this.maxSimultaneousSegmentDownloads + ", deviceStateRequirements=" + this.deviceStateRequirements + ", allowedContentIds=" + this.allowedContentIds + ")";
    }
}
