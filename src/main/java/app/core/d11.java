package app.core;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** The ads SDK's initializer: its services, the init reporter {@code l}, the init listeners {@code o}, and whether init is done ({@code b}). */
public final class d11 {
    public final Executor executor;
    public final Context context;
    public final String packageName;
    public final zy0 cache;
    public final ScheduledExecutorService scheduler;
    public final e01 l;
    public final Object version;
    public final ur0 o;
    /**
     * Starts false until init is marked done.
     */
    public boolean b;

    /**
     * Takes every service ready-made and starts no work itself; the untyped version is kept as
     * given.
     */
    public d11(Executor executor, Context context, String packageName, zy0 cache, ScheduledExecutorService scheduler, e01 l, Object version, ur0 o) {
        this.executor = executor;
        this.context = context;
        this.packageName = packageName;
        this.cache = cache;
        this.scheduler = scheduler;
        this.l = l;
        this.version = version;
        this.o = o;
    }
}
