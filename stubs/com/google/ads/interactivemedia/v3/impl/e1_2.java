// Stands in for the IMA SDK's ads loader under its shrunk name: requests wait until the SDK is ready, then go to the ads service; listeners hear the outcome.
package com.google.ads.interactivemedia.v3.impl;

import android.content.Context;
import android.net.Uri;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.internal.zzsx;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class e1_2 implements AdsLoader {
    public final Readiness b = new Readiness();
    public final s_2 c;
    public final b_2 d;
    public final ErrorListeners e = new ErrorListeners();
    public final List<AdsLoadedListener> f = new CopyOnWriteArrayList<>();
    public final zzsx o = new zzsx();
    private final ExecutorService executorService;

    public e1_2(Context context, Uri hostPage, ImaSdkSettings settings, b_2 displayContainer, ExecutorService executorService) {
        this.c = new s_2(hostPage);
        this.d = displayContainer;
        this.executorService = executorService;
    }

    @Override
    public void removeAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        e.listeners.remove(listener);
    }

    @Override
    public void removeAdsLoadedListener(AdsLoadedListener listener) {
        f.remove(listener);
    }

    /** Stops the executor the loader was given; its listeners hear nothing more. */
    @Override
    public void release() {
        executorService.shutdown();
        e.listeners.clear();
        f.clear();
    }

    /** The loader's error listeners. */
    public static final class ErrorListeners {
        public final List<AdErrorEvent.AdErrorListener> listeners = new CopyOnWriteArrayList<>();

        public void a(AdErrorEvent.AdErrorListener listener) {
            listeners.add(listener);
        }
    }

    /** Completes once the SDK is ready; work added before then waits for it. */
    public static final class Readiness {
        private final SettableFuture<Void> ready = SettableFuture.create();

        public void O(Runnable work, Executor executor) {
            ready.addListener(work, executor);
        }

        void set() {
            ready.set(null);
        }
    }
}
