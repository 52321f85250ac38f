package com.bitmovin.player.api.deficiency;

public enum OfflineErrorCode implements ErrorCode {
    General(3001),
    DownloadFailed(3002),
    InsufficientStorage(3003),
    FileAccessDenied(3005),
    FolderLocked(3006),
    DeadLock(3007),
    NoOptionsAvailable(3008),
    DrmGeneral(3301),
    DrmUnsupported(3304);

    public final int value;
    /**
     * f always equals value. Numbers skip 3004 and jump to 3301 for DRM errors.
     */
    public final int f;

    OfflineErrorCode(int value) {
        this.value = value;
        this.f = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
