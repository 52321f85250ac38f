/*
 * Supplies one of two values depending on the variant: variant 0 supplies a newly created executor
 * wrapped to the i_2 type, and any other variant supplies a random, URL-safe Base64 identifier.
 */
package app.util;

import android.util.Base64;

import com.bitmovin.media3.datasource.DataSourceBitmapLoader;
import com.bitmovin.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

import df.m_2;

import hf.i_2;
import hf.j_2;
import hf.k_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorOrIdSupplier implements m_2 {

    public static final ExecutorOrIdSupplier EXECUTOR_SUPPLIER = new ExecutorOrIdSupplier(0);

    public static final ExecutorOrIdSupplier RANDOM_ID_SUPPLIER = new ExecutorOrIdSupplier(1);
    /**
     * Variant 0 is used by EXECUTOR_SUPPLIER and 1 by RANDOM_ID_SUPPLIER; any value other than 0
     * takes the identifier branch.
     */
    public final int variant;

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                m_2<i_2> defaultExecutorSupplier = DataSourceBitmapLoader.a;
                // A new single-thread executor is created on every call, so each caller gets its
                // own thread rather than a shared one.
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                // Use the executor as is when it already is an i_2, otherwise wrap it
                return executorService instanceof i_2 ? (i_2) executorService
                        : executorService instanceof ScheduledExecutorService ? new k_2((ScheduledExecutorService) executorService)
                        : new j_2(executorService);
            default:
                // Twelve bytes encode to exactly 16 Base64 characters with no padding, since 12 is
                // a multiple of 3.
                byte[] idBytes = new byte[12];
                DefaultPlaybackSessionManager.j.nextBytes(idBytes);
                // 10 = URL_SAFE | NO_WRAP
                return Base64.encodeToString(idBytes, 10);
        }
    }

    public ExecutorOrIdSupplier(int variant) {
        this.variant = variant;
    }
}
