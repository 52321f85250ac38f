package com.bitmovin.player.api.deficiency;

public enum PlayerErrorCode implements ErrorCode {
    General(1001),
    LicenseKeyNotFound(1002),
    LicenseAuthenticationFailed(1003);

    public final int value;
    /**
     * f always equals value; getValue reads value.
     */
    public final int f;

    PlayerErrorCode(int value) {
        this.value = value;
        this.f = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
