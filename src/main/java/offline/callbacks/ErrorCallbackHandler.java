/*
 * Turns an error report made of a content id, an error code and message replacement strings into a
 * local broadcast: the message text is resolved against the service, then packed with the id and
 * numeric code into an intent sent through the service's LocalBroadcastManager.
 */
package offline.callbacks;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bitmovin.player.api.deficiency.DeficiencyCode;
import com.bitmovin.player.api.deficiency.ErrorCode;
import com.bitmovin.player.core.errors.ErrorMessages;
import com.bitmovin.player.offline.service.BitmovinDownloadService;

import runtime.KotlinLambda;

import functions.TernaryFunction;

import java.util.Arrays;

import core.NullChecks;

import types.KotlinUnit;

public final class ErrorCallbackHandler extends KotlinLambda implements TernaryFunction {
    public final BitmovinDownloadService service;

    public ErrorCallbackHandler(BitmovinDownloadService service) {
        // Arity 3 matches the three arguments that invoke unpacks.
        super(3);
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String contentId = (String) obj;
        DeficiencyCode errorCode = (ErrorCode) obj2;
        String[] replacements = (String[]) obj3;
        NullChecks.checkNotNull(contentId, "contentId");
        NullChecks.checkNotNull(errorCode, "errorCode");
        NullChecks.checkNotNull(replacements, "replacements");
        // The replacements are copied before resolving, so the caller's own array is not handed
        // on.
        String resolveMessage = ErrorMessages.INSTANCE.resolveMessage(service, errorCode, Arrays.copyOf(replacements, replacements.length));
        Intent intent = new Intent("com.bitmovin.player.callback.error");
        intent.putExtra("callback_source", contentId);
        intent.putExtra("error_code", errorCode.getValue());
        intent.putExtra("error_message", resolveMessage);
        LocalBroadcastManager localBroadcastManager = service.localBroadcastManager;
        // The broadcast goes out only when the manager is set; otherwise control passes to
        // throwUninitialized and nothing is sent.
        if (localBroadcastManager != null) {
            localBroadcastManager.sendBroadcast(intent);
            return KotlinUnit.INSTANCE;
        }
        NullChecks.throwUninitialized("localBroadcastManager");
        throw null;
    }
}
