/*
 * Base class for a page that holds Taboola network, config, advertising-id and monitor
 * collaborators, tracks the widgets it created, and carries a page view id. The constructor
 * assigns the first id and assignNewViewId replaces it; clearAllWidgets clears every widget still
 * reachable and then empties the list.
 */
package taboola.ui;

import com.taboola.android.global_components.advertisingid.TBLAdvertisingIdInfo;
import com.taboola.android.global_components.network.TBLNetworkManager;

import config.ConfigManager;

import monitor.MonitorHelper;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public abstract class WidgetPage {
    /**
     * Soft references let widgets be collected under memory pressure; collected entries are
     * skipped when clearing.
     */
    public List<SoftReference<Clearable>> mCreatedWidgets = new ArrayList<>();
    public TBLNetworkManager mTBLNetworkManager;
    public ConfigManager mTBLConfigManager;
    public TBLAdvertisingIdInfo mTBLAdvertisingIdInfo;
    public MonitorHelper mTBLMonitorHelper;
    public String mPageViewId;

    public WidgetPage(TBLNetworkManager tblNetworkManager, ConfigManager tblConfigManager, TBLAdvertisingIdInfo tblAdvertisingIdInfo, MonitorHelper tblMonitorHelper) {
        this.mTBLNetworkManager = tblNetworkManager;
        this.mTBLConfigManager = tblConfigManager;
        this.mTBLAdvertisingIdInfo = tblAdvertisingIdInfo;
        this.mTBLMonitorHelper = tblMonitorHelper;
        assignNewViewId();
    }

    public void clearAllWidgets() {
        for (SoftReference<Clearable> softReference : mCreatedWidgets) {
            if (softReference != null) {
                Clearable clearable = softReference.get();
                if (clearable != null) {
                    clearable.clear();
                }
            }
        }
        // A new list replaces the old one, so a list returned earlier by getCreatedWidgets still
        // holds the old entries.
        mCreatedWidgets = new ArrayList<>();
    }

    public void assignNewViewId() {
        // The id is the current time in milliseconds as a decimal string, so two assignments
        // within the same millisecond give equal ids.
        mPageViewId = Long.toString(System.currentTimeMillis());
    }

    public List<SoftReference<Clearable>> getCreatedWidgets() {
        return mCreatedWidgets;
    }
}
