/*
 * Forwards source warnings as offline warning events through the manager's c.u call.
 */
package offline.callbacks;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.OfflineEvent;
import com.bitmovin.player.core.errors.SourceWarningSink;
import com.bitmovin.player.offline.service.a_2;

import core.NullChecks;

public final class OfflineWarningListener implements SourceWarningSink {
    public final a_2 manager;

    public OfflineWarningListener(a_2 manager) {
        this.manager = manager;
    }

    @Override
    public final void emitWarning(SourceWarningCode code, String message) {
        SourceWarningCode sourceWarningCode = SourceWarningCode.General;
        a_2 serviceManager = this.manager;
        NullChecks.checkNotNull(serviceManager, "this$0");
        // A null message fails here, before any event is built.
        NullChecks.checkNotNull(message, "message");
        // The incoming code is not passed on: every warning is sent as OfflineWarningCode.General,
        // and only the message is kept.
        serviceManager.c.u(new OfflineEvent.Warning(OfflineWarningCode.General, message));
    }
}
