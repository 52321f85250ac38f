package com.bitmovin.player.api.offline;

import com.bitmovin.player.api.deficiency.ErrorCode;
import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.deficiency.OfflineErrorCode;

/**
 * An offline error passed to an offline content manager's listener.
 */
public final class OfflineErrorEvent implements ErrorEvent {
    public final OfflineErrorCode code;
    public final String message;
    public final Object data;

    /**
     * data is stored without any check and can hold any object.
     */
    public OfflineErrorEvent(OfflineErrorCode code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    @Override
    public ErrorCode a() {
        return code;
    }
}
