/*
 * Turns a signal request into a pending SignalParams result. A restricted request key fails at
 * once. Otherwise the service's shared collector is started by the first call under its lock, and
 * later calls reuse its pending result. That result then gets a timeout read from config, a
 * fallback for any Throwable run on the service's callback executor, and finally parsing by
 * ResponseParser on this provider's executor.
 */
package app.bridge;

import android.os.Binder;

import com.google.android.gms.internal.ads.zzeap;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.core.AsyncTransform;
import app.core.ChainableFuture;
import app.core.ConfigFlag;
import app.core.ConfigFlags;
import app.core.ConfigRegistry;
import app.core.ExecutorPool;
import app.core.FailedFuture;
import app.core.FutureUtils;
import app.core.PendingResult;
import app.core.SignalCollector;
import app.core.SignalFallback;
import app.core.SignalRequest;
import app.core.SignalService;

import util.SignalUtils;

public final class AsyncSignalProvider implements AsyncTransform {
    public final Executor executor;
    public final SignalService signalService;

    public AsyncSignalProvider(Executor executor, SignalService signalService) {
        this.executor = executor;
        this.signalService = signalService;
    }

    @Override
    public final PendingResult apply(Object input) {
        SignalRequest request = (SignalRequest) input;
        SignalService service = this.signalService;
        Objects.requireNonNull(service);

        PendingResult future;

        String requestKey = request.requestKey;
        SignalUtils utils = services.Services.INSTANCE.signalUtils;
        // A restricted key skips the collector entirely, though it still passes through the
        // timeout, fallback and parsing stages below.
        if (SignalUtils.isRestricted(requestKey)) {
            zzeap error = new zzeap(1);
            future = new FailedFuture<>(error);
        } else {
            SignalCollector collector = service.collector;

            // The lock lets only the first caller record its request, connect and register the
            // completion listener. Every later caller, even with a different request, shares the
            // same result.
            synchronized(collector.lock) {
                if (collector.started) {
                    future = collector.result;
                } else {
                    collector.started = true;
                    collector.request = request;
                    collector.connection.connect();
                    collector.result.addListener(new tasks.TaskRunnable(collector, 6), ExecutorPool.listenerExecutor);
                    future = collector.result;
                }
            }
        }

        // Read here on the calling thread, because Binder.getCallingUid reflects the incoming
        // transaction only on that thread; the fallback receives this value.
        int callingUid = Binder.getCallingUid();
        ChainableFuture chain = ChainableFuture.from(future);
        ConfigFlag timeoutFlag = ConfigFlags.signalTimeoutSeconds;
        // The timeout in seconds is read from config on each call, so a changed flag affects later
        // requests.
        future = FutureUtils.withTimeout(chain, ConfigRegistry.INSTANCE.flags.get(timeoutFlag).intValue(), TimeUnit.SECONDS, service.timeoutExecutor);
        future = FutureUtils.catching((ChainableFuture) future, Throwable.class, new SignalFallback(service, request, callingUid), service.callbackExecutor);
        return FutureUtils.transformAsync(future, new ResponseParser(request), this.executor);
    }
}
