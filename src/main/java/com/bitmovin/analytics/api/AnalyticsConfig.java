package com.bitmovin.analytics.api;

/**
 * The collector's licence key, retry policy and backend. Without a backend URL the setting
 * {@code analytics.backend.url} (a system property) names it.
 */
public final class AnalyticsConfig {
    public final String licenseKey;
    public final RetryPolicy retryPolicy;
    public final String backendUrl;

    public AnalyticsConfig(String licenseKey, RetryPolicy retryPolicy, String backendUrl) {
        this.licenseKey = licenseKey;
        // A null policy becomes NO_RETRY, so retryPolicy is never null.
        this.retryPolicy = retryPolicy != null ? retryPolicy : RetryPolicy.NO_RETRY;
        // A null URL falls back to the system property, then to the built-in default.
        this.backendUrl = backendUrl != null ? backendUrl : System.getProperty("analytics.backend.url", "https://collector.example/");
    }
}
