package config;

import results.ConfigResponse;

/**
 * Told the result of a remote config fetch.
 */
public interface ConfigResultListener {
    /**
     * Called with the response when a remote config fetch ends.
     */
    void onResult(ConfigResponse response);
}
