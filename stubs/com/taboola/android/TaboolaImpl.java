// Stand-in for the Taboola SDK's implementation behind its entry point: network, remote config and native API settings.
package com.taboola.android;

import com.taboola.android.global_components.network.TBLNetworkManager;
import com.taboola.lightnetwork.protocols.http.HttpManager;

import app.recs.ApiConfig;
import config.ConfigManager;

public final class TaboolaImpl {
    private final TBLNetworkManager networkManager = new TBLNetworkManager(new HttpManager());
    private final ApiConfig nativeGlobalEPs = new ApiConfig();
    private ConfigManager configManager;

    public TBLNetworkManager getNetworkManager() {
        return networkManager;
    }

    public ApiConfig getNativeGlobalEPs() {
        return nativeGlobalEPs;
    }

    /** Remote config's "killSwitch" for the placement, or for all placements when none is named. */
    public synchronized boolean isKillSwitchEnabled(String placement) {
        if (configManager == null) {
            configManager = new ConfigManager(networkManager, null, null);
        }
        return configManager.getConfigBoolean(placement, "killSwitch", false);
    }
}
