/*
 * Holds an executor, shared settings, an optional PackageInfo and a cache policy, and on each get
 * submits a new PackageInfoTask built from this supplier, so the task reads these fields and the
 * caller gets its pending result.
 */
package app.core;

import android.content.pm.PackageInfo;

import androidx.annotation.Nullable;

import common.CachePolicy;

public final class PackageInfoSupplier implements ParamsSource<Object> {
    public final FutureExecutor executor;
    public final SharedState settings;

    /**
     * Null is accepted and carried to the task unchanged.
     */
    @Nullable public final PackageInfo packageInfo;
    public final CachePolicy cachePolicy;

    public PackageInfoSupplier(
            FutureExecutor executor,
            SharedState settings,
            @Nullable PackageInfo packageInfo,
            CachePolicy cachePolicy) {
        this.executor = executor;
        this.settings = settings;
        this.packageInfo = packageInfo;
        this.cachePolicy = cachePolicy;
    }

    @Override
    public final PendingResult<Object> get() {
        // Every call submits a fresh task; nothing is cached here.
        return executor.submit(new PackageInfoTask(this));
    }
}
