/*
 * Produces the ad-ID query value as a future. If the qq.A0 flag is off, it returns a yx1 that has
 * already failed. Otherwise it may start a w70 task that completes a new f90 future, then chains
 * that future through l12 stages on the given executors. The qq.B0 value is applied in
 * milliseconds, and cg1 handles any Throwable.
 */
package app.core;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdIdQueryFetcher implements qf1<eg1> {
    public final x70 adIdClient;
    public final Context context;
    public final ScheduledExecutorService scheduledExecutor;
    public final Executor executor;

    @Override
    public final dy1<eg1> zza() {
        if (!cn_2.d.c.a(qq.A0).booleanValue()) {
            return new yx1<>(new Exception("Did not ad Ad ID into query param."));
        }
        final x70 client = this.adIdClient;
        Context context = this.context;
        Objects.requireNonNull(client);
        f90 future = new f90();
        m80 sdkUtil = bn_2.f.a;
        int availability = ub.e_2.b.d(context, 12451000);
        // The w70 task is submitted to b90.a only when the availability result is 0 or 2; for any
        // other value no task is started for the future.
        if (availability == 0 || availability == 2) {
            b90.a.execute(new w70(context, future));
        }
        return l12.A((rx1) l12.E(l12.H(rx1.r(future), bg1.a, this.executor), cn_2.d.c.a(qq.B0).longValue(), TimeUnit.MILLISECONDS, this.scheduledExecutor), Throwable.class, new cg1(this), this.executor);
    }

    public AdIdQueryFetcher(x70 adIdClient, Context context, ScheduledExecutorService scheduledExecutor, Executor executor, int variant) {
        this.adIdClient = adIdClient;
        this.context = context;
        this.scheduledExecutor = scheduledExecutor;
        this.executor = executor;
    }
}
