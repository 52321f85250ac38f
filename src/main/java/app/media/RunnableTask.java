/*
 * Runnable carrying one of three jobs selected by kind, with a target and an argument whose types
 * depend on that kind. Kind 0 passes an IOException to a DownloadHelper's h.c. Kind 1 maps a
 * FirebaseMessaging's a field, resets its instance-id client, and completes a TaskCompletion. Any
 * other kind starts an Activity from a Context. run casts target and argument without checks, so
 * callers must pass types that match the kind.
 */
package app.media;

import android.content.Context;
import android.content.Intent;

import app.miraren.core.Logger;

import com.bitmovin.media3.exoplayer.offline.DownloadHelper;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

import app.cast.CastSourcesMapper;
import app.instanceid.InstanceIdClient;
import app.tasks.TaskCompletion;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((DownloadHelper) target).h.c((DownloadHelper) target, (IOException) argument);
                return;
            case 1:
                {
                    FirebaseMessaging messaging = (FirebaseMessaging) target;
                    TaskCompletion completion = (TaskCompletion) argument;
                    Object messagingState = FirebaseMessaging.p;
                    try {
                        InstanceIdClient instanceId = messaging.b;
                        CastSourcesMapper.map(messaging.a);
                        instanceId.reset();
                        // The completion gets a null result only if both the mapping and the reset
                        // finish. Any Exception from either is passed to setException instead.
                        completion.setResult(null);
                    } catch (Exception e) {
                        completion.setException(e);
                    }
                    return;
                }
            default:
                Context ctx = (Context) target;
                final Intent intent = (Intent) argument;
                // A failing startActivity is logged rather than rethrown, so the runnable ends
                // quietly on whichever thread runs it.
                try {
                    ctx.startActivity(intent);
                } catch (final Exception e) {
                    Logger.e("IntentUtils", "An error occurred whilst trying to start activity on Ui Thread", e);
                }
        }
    }

    public RunnableTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
