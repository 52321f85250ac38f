package com.bitmovin.player.api.casting;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class RemoteControlConfig {
    public final String receiverStylesheetUrl;
    public final Map<String, String> customReceiverConfig;
    public final boolean isCastEnabled;
    public final boolean sendManifestRequestsWithCredentials;
    public final boolean sendSegmentRequestsWithCredentials;
    public final boolean sendDrmLicenseRequestsWithCredentials;
    public final boolean isDefaultCastEnabled;
    /**
     * A always equals isCastEnabled, and receiverConfig is always the same map as
     * customReceiverConfig; equals, hashCode and toString leave both out.
     */
    public final boolean A;
    public final Map<String, String> receiverConfig;

    public RemoteControlConfig(String receiverStylesheetUrl, Map<String, String> customReceiverConfig, boolean isCastEnabled, boolean sendManifestRequestsWithCredentials, boolean sendSegmentRequestsWithCredentials, boolean sendDrmLicenseRequestsWithCredentials, boolean isDefaultCastEnabled) {
        this.receiverStylesheetUrl = receiverStylesheetUrl;
        this.customReceiverConfig = customReceiverConfig;
        this.isCastEnabled = isCastEnabled;
        this.sendManifestRequestsWithCredentials = sendManifestRequestsWithCredentials;
        this.sendSegmentRequestsWithCredentials = sendSegmentRequestsWithCredentials;
        this.sendDrmLicenseRequestsWithCredentials = sendDrmLicenseRequestsWithCredentials;
        this.isDefaultCastEnabled = isDefaultCastEnabled;
        this.A = isCastEnabled;
        this.receiverConfig = customReceiverConfig;
    }

    /**
     * Each set bit takes the default instead: 1 gives a null stylesheet URL, 2 an empty map, 4
     * enables cast, and 8, 16 and 32 turn off credentials on manifest, segment and DRM license
     * requests. isDefaultCastEnabled is always false here. Example: mask 63 gives all defaults;
     * mask 62 keeps only the given stylesheet URL.
     */
    public RemoteControlConfig(String receiverStylesheetUrl, Map<String, String> customReceiverConfig, boolean isCastEnabled, boolean sendManifestRequestsWithCredentials, boolean sendSegmentRequestsWithCredentials, boolean sendDrmLicenseRequestsWithCredentials, int mask) {
        this((mask & 1) != 0 ? null : receiverStylesheetUrl, (mask & 2) != 0 ? Collections.emptyMap() : customReceiverConfig, (mask & 4) != 0 ? true : isCastEnabled, (mask & 8) != 0 ? false : sendManifestRequestsWithCredentials, (mask & 16) != 0 ? false : sendSegmentRequestsWithCredentials, (mask & 32) != 0 ? false : sendDrmLicenseRequestsWithCredentials, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteControlConfig)) {
            return false;
        }
        RemoteControlConfig that = (RemoteControlConfig) other;
        // Two configs that differ only in isDefaultCastEnabled are unequal.
        return Objects.equals(this.receiverStylesheetUrl, that.receiverStylesheetUrl)
                && Objects.equals(this.customReceiverConfig, that.customReceiverConfig)
                && this.isCastEnabled == that.isCastEnabled
                && this.sendManifestRequestsWithCredentials == that.sendManifestRequestsWithCredentials
                && this.sendSegmentRequestsWithCredentials == that.sendSegmentRequestsWithCredentials
                && this.sendDrmLicenseRequestsWithCredentials == that.sendDrmLicenseRequestsWithCredentials
                && this.isDefaultCastEnabled == that.isDefaultCastEnabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.receiverStylesheetUrl, this.customReceiverConfig, this.isCastEnabled, this.sendManifestRequestsWithCredentials, this.sendSegmentRequestsWithCredentials, this.sendDrmLicenseRequestsWithCredentials, this.isDefaultCastEnabled);
    }

    @Override
    public String toString() {
        return "RemoteControlConfig(receiverStylesheetUrl=" + this.receiverStylesheetUrl + ", customReceiverConfig=" + this.customReceiverConfig + ", isCastEnabled=" + this.isCastEnabled + ", sendManifestRequestsWithCredentials=" + this.sendManifestRequestsWithCredentials + ", sendSegmentRequestsWithCredentials=" + this.sendSegmentRequestsWithCredentials + ", sendDrmLicenseRequestsWithCredentials=" + this.sendDrmLicenseRequestsWithCredentials + ", isDefaultCastEnabled=" + this.isDefaultCastEnabled + ")";
    }
}
