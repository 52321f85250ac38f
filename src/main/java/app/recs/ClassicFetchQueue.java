/*
 * Runs native-unit fetches one at a time. fetchNext takes the first queued unit and starts its
 * managedFetch, and the completion callback calls fetchNext again, so the queue drains as a chain
 * of callbacks. The fetching flag is true while that chain runs and turns false once the list is
 * found empty. After each completion, a sample of slow successes and of timeouts is sent as an
 * error report through the network manager's report handler, and FetchSuccessReporter or
 * FetchTimeoutReporter logs how that send went.
 */
package app.recs;

import android.os.Handler;
import android.os.Looper;

import com.taboola.android.annotations.TBL_FETCH_CONTENT_POLICY;
import com.taboola.android.global_components.network.TBLNetworkManager;
import com.taboola.android.global_components.network.handlers.TBLKustoHandler;
import com.taboola.android.tblnative.TBLNativeUnit;

import config.ConfigManager;
import kusto.ErrorReport;
import app.util2.Logger2;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public final class ClassicFetchQueue {
    public static final int queueTag = 0;
    @TBL_FETCH_CONTENT_POLICY
    public String fetchPolicy = "serial";
    public Handler handler;
    public boolean fetching;
    public long timeoutMillis = 12000;
    /**
     * Weak references let a queued unit be garbage-collected once nothing else holds it; fetchNext
     * skips such entries.
     */
    public LinkedList<WeakReference<TBLNativeUnit>> pendingUnits = new LinkedList();
    public TBLNetworkManager networkManager;

    public ClassicFetchQueue(ConfigManager configManager, TBLNetworkManager tBLNetworkManager) {
        this.networkManager = tBLNetworkManager;
        this.fetching = false;
        this.handler = new Handler(Looper.getMainLooper());
        // The 12000 ms default is passed to getSyncUnitsTimeout, and its result replaces the
        // default.
        this.timeoutMillis = configManager.getSyncUnitsTimeout(this.timeoutMillis);
    }

    public final void fetchNext() {
        if (this.pendingUnits.isEmpty()) {
            this.fetching = false;
            return;
        }
        this.fetching = true;
        // pop removes the first element; the empty case returned above, so it cannot throw here.
        WeakReference pop = this.pendingUnits.pop();
        TBLNativeUnit nativeUnit = (TBLNativeUnit) pop.get();
        if (nativeUnit != null) {
            nativeUnit.managedFetch(new RecommendationCallback() {
                public final void onRequestComplete(int result) {
                    int tag = queueTag;
                    Logger2.info("d", "TBLClassicFetchQueue | recursivelyPopAndFetch() | fetchOnQueue() returned result = " + result);
                    // The next fetch is started before this result is reported, so the reporting
                    // below never holds up the queue.
                    fetchNext();
                    if (result == 0) {
                        long executeTime = nativeUnit.mLastExecuteTimeForAnalytics;
                        // Slow means more than 3000 ms since the unit's last recorded execute
                        // time; for example, a unit executed at t that completes at t+3500 ms
                        // qualifies, and is then reported only if sampled.
                        boolean tookTooLong = System.currentTimeMillis() - executeTime > TimeUnit.SECONDS.toMillis(3);
                        if (tookTooLong) {
                            long executeTime2 = nativeUnit.mLastExecuteTimeForAnalytics;
                            // only about one in ten slow fetches is reported
                            boolean sampled = !(Math.random() * 10.0d > 1.0d);
                            if (sampled) {
                                ErrorReport errorReport = new ErrorReport(new Throwable(String.format("TBLNative fetch request, time took - %sms ", Long.valueOf(System.currentTimeMillis() - executeTime2))));
                                TBLKustoHandler kustoHandler = ClassicFetchQueue.this.networkManager.getKustoHandler();
                                if (kustoHandler != null) {
                                    kustoHandler.sendEventToKusto(errorReport, new FetchSuccessReporter());
                                }
                            }
                        }
                    }
                    // Result 2 is reported with a timed-out message; it uses the same sampling and
                    // needs no timing.
                    if (result == 2) {
                        // only about one in ten timeouts is reported
                        boolean sampled = !(Math.random() * 10.0d > 1.0d);
                        if (sampled) {
                            ErrorReport errorReport2 = new ErrorReport(new Throwable("TBLNative fetch request timed out."));
                            TBLKustoHandler kustoHandler2 = ClassicFetchQueue.this.networkManager.getKustoHandler();
                            if (kustoHandler2 != null) {
                                kustoHandler2.sendEventToKusto(errorReport2, new FetchTimeoutReporter());
                            }
                        }
                    }
                }
            });
        } else {
            // A collected unit is skipped by moving straight to the next entry, which adds one
            // nested call for each collected entry in a row.
            fetchNext();
        }
    }
}
