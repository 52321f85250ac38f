// Stands in for the mobile ads SDK's request settings: the ad format asked for.
package app.bridge;

public final class AdRequestConfig {
    public final String adFormat;

    public AdRequestConfig(String adFormat) {
        this.adFormat = adFormat;
    }
}
