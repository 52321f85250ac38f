/*
 * Runs one of two background jobs chosen by kind, so what target and executor hold depends on
 * kind. Kind 0 asks NotificationAndroidStyleModel to compute its style using the given Executor
 * and returns that result. Any other kind treats target as an AnalyticsContextHolder and executor
 * as a String.
 */
package background;

import android.content.Context;

import app.miraren.core.model.NotificationAndroidStyleModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

import analyticsmodule.AnalyticsContextHolder;

import measurement.AnalyticsLogEventTask;
import measurement.Dispatcher;

public final class AnalyticsCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object executor;

    public AnalyticsCallable(Object target, Object executor, int kind) {
        this.kind = kind;
        this.target = target;
        this.executor = executor;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        switch (this.kind) {
            case 0:
                return NotificationAndroidStyleModel.computeStyleAsync((NotificationAndroidStyleModel) this.target, (Executor) this.executor);
            default:
                AnalyticsContextHolder holder = (AnalyticsContextHolder) this.target;
                String value = (String) this.executor;
                // The dispatcher comes from the FirebaseAnalytics instance for the holder's
                // context and is handed the task it will run, with the string as the event value;
                // this branch returns null.
                Dispatcher dispatcher = FirebaseAnalytics.getInstance((Context) holder.context).client;
                dispatcher.dispatch(new AnalyticsLogEventTask(dispatcher, value));
                return null;
        }
    }
}
