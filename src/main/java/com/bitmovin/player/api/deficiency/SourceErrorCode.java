package com.bitmovin.player.api.deficiency;

public enum SourceErrorCode implements ErrorCode {
    General(2001),
    /**
     * DRM codes sit at 2301 and above, apart from general source errors.
     */
    DrmGeneral(2301),
    DrmUnsupported(2304),
    DrmRequestFailed(2305),
    DrmKeyExpired(2308);

    public final int value;

    SourceErrorCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
