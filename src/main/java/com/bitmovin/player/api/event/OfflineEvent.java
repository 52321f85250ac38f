package com.bitmovin.player.api.event;

import com.bitmovin.player.api.deficiency.ErrorCode;
import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.deficiency.OfflineErrorCode;
import com.bitmovin.player.api.deficiency.OfflineWarningCode;

/**
 * Events of offline content handling.
 */
public abstract class OfflineEvent extends Event {

    /**
     * Inside OfflineEvent, the simple name Error means this class rather than java.lang.Error.
     */
    public static final class Error extends OfflineEvent implements ErrorEvent {
        public final OfflineErrorCode b;
        public final String c;
        public final Object d;

        /**
         * Arguments are stored as given; none is checked for null.
         */
        public Error(OfflineErrorCode b, String c, Object d) {
            this.b = b;
            this.c = c;
            this.d = d;
        }

        @Override
        public ErrorCode a() {
            // The ErrorEvent code is the value passed as b.
            return b;
        }
    }

    public static final class Info extends OfflineEvent {
        public final String message;

        public Info(String message) {
            this.message = message;
        }
    }

    public static final class Warning extends OfflineEvent {
        public final OfflineWarningCode code;
        public final String message;

        public Warning(OfflineWarningCode code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
