// Stand-in for the Taboola SDK's recommendation item: an item's data with its placement and listener.
package com.taboola.android.tblnative;

import com.taboola.android.listeners.TBLNativeListener;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public final class TBLRecommendationItem {
    private final TBLItemModel model;
    private TBLPlacement placement;
    private WeakReference<TBLNativeListener> listener;

    public TBLRecommendationItem(TBLItemModel model) {
        this.model = model;
    }

    public TBLItemModel getModel() {
        return model;
    }

    public void setPlacement(TBLPlacement placement) {
        this.placement = placement;
    }

    public void setTBLNativeListener(TBLNativeListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    public WeakReference<TBLNativeListener> getTBLNativeListener() {
        return listener;
    }

    public Map<String, List<String>> getTrackingPixelMap() {
        return model.getTrackingPixelMap();
    }
}
