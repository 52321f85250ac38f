package com.bitmovin.player.api.deficiency;

public enum PlayerWarningCode implements WarningCode {
    /**
     * 1001 and 1002 also appear in PlayerErrorCode, so compare codes by type as well as value.
     */
    General(1001),
    IncorrectApiUsage(1002),
    FeatureContextuallyUnsupported(1003),
    AdvertisingGeneral(1004),
    AdBreakFetchingFailed(1005),
    AdDiscarded(1006),
    RemotePlaybackFailed(1007),
    CastSourceMappingFailed(1008);

    public final int value;

    PlayerWarningCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
