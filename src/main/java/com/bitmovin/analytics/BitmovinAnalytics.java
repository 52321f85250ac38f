package com.bitmovin.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bitmovin.analytics.adapters.PlayerAdapter;
import com.bitmovin.analytics.api.AnalyticsConfig;
import com.bitmovin.analytics.api.RetryPolicy;
import com.bitmovin.analytics.data.AdEventData;
import com.bitmovin.analytics.data.Backend;
import com.bitmovin.analytics.data.EventData;
import com.bitmovin.analytics.data.HttpBackend;
import com.bitmovin.analytics.data.ImpressionIdProvider;
import com.bitmovin.analytics.license.LicenseCall;
import com.bitmovin.analytics.license.LicenseCallback;
import com.bitmovin.analytics.license.LicensingState;
import com.bitmovin.analytics.persistence.ConsumeOnlyPersistentCacheBackend;
import com.bitmovin.analytics.persistence.EventQueue;
import com.bitmovin.analytics.persistence.PersistentCacheBackend;
import com.bitmovin.analytics.persistence.PersistingAuthenticatedDispatcher;
import com.bitmovin.analytics.retryBackend.RetryBackend;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The collector's core: the attached player adapter and the way its samples go to the backend
 * (licence check, cache, retries). A denied licence detaches the player.
 */
public final class BitmovinAnalytics implements LicenseCallback {
    public final AnalyticsConfig config;
    public final Context context;
    public final ImpressionIdProvider impressionIdProvider;
    public final PersistingAuthenticatedDispatcher dispatcher;
    /**
     * Null while no player adapter is attached.
     */
    public PlayerAdapter i;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BitmovinAnalytics(AnalyticsConfig config, Context context, ImpressionIdProvider impressionIdProvider) {
        this.config = config;
        this.context = context;
        this.impressionIdProvider = impressionIdProvider;
        // One client, with 10-second connect and read timeouts, serves both the sample backend and
        // the licence call.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
        HttpBackend httpBackend = new HttpBackend(client, config.backendUrl);
        // The one queue goes to the dispatcher and the consume-only backend, and under LONG_TERM
        // also to the persistent backend, so they all work on the same cached samples.
        EventQueue cache = new EventQueue();
        Backend next;
        if (config.retryPolicy == RetryPolicy.LONG_TERM) {
            next = new PersistentCacheBackend(httpBackend, cache);
        } else if (config.retryPolicy == RetryPolicy.SHORT_TERM) {
            // A daemon thread, so a pending retry does not keep the process alive.
            next = new RetryBackend(httpBackend, Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "analytics-retry");
                thread.setDaemon(true);
                return thread;
            }));
        } else {
            // NO_RETRY, also the config's default for a null policy, sends straight over HTTP.
            next = httpBackend;
        }
        this.dispatcher = new PersistingAuthenticatedDispatcher(new ConsumeOnlyPersistentCacheBackend(next, cache), cache,
                new LicenseCall(client, config.backendUrl), this, context.getPackageName());
        if (config.licenseKey != null) {
            dispatcher.setLicenseKey(config.licenseKey);
        }
    }

    /** Attaches a player adapter in place of the present one. */
    public void a(PlayerAdapter adapter) {
        // Releases the old adapter first and then starts a new impression, so the new player's
        // samples never carry the old impression id.
        c();
        impressionIdProvider.reset();
        this.i = adapter;
    }

    /** Detaches the present player adapter. */
    public void c() {
        PlayerAdapter adapter = this.i;
        // Safe to call with nothing attached; a second call does nothing.
        if (adapter != null) {
            adapter.release();
            this.i = null;
        }
    }

    /** Sends a sample. */
    public void d(EventData eventData) {
        dispatcher.add(eventData);
    }

    /** Sends an ad sample. */
    public void sendAd(AdEventData eventData) {
        dispatcher.addAd(eventData);
    }

    @Override
    public void a(LicensingState state, String features) {
        Log.d("BitmovinAnalytics", "Analytics licensing state: " + state.getClass().getSimpleName());
    }

    @Override
    public void b(boolean granted) {
        if (!granted) {
            Log.w("BitmovinAnalytics", "Analytics licence denied; collection stops");
            // The callback's thread is not fixed; detaching is posted so it runs on the main
            // thread.
            mainHandler.post(this::c);
        }
    }
}
