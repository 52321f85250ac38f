package com.bitmovin.player.api.deficiency;

public enum OfflineWarningCode implements WarningCode {
    /**
     * General and DrmGeneral share 3001 and 3301 with OfflineErrorCode.
     */
    General(3001),
    DrmGeneral(3301),
    DrmLicenseReleaseFailed(3302);

    public final int value;

    OfflineWarningCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
