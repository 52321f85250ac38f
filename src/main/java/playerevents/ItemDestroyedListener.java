/*
 * Watches ad status changes for an AdComponentFactory2 and asks its imaAdsManagerProvider to
 * remove an item's ads manager once that item reaches DESTROYED.
 */
package playerevents;

import com.bitmovin.player.core.ads.AdItemState;
import com.bitmovin.player.core.ads.AdStatusListener;
import com.bitmovin.player.core.ads.Ad2;
import com.bitmovin.player.core.ads3.AdComponentFactory2;

import app.core.ql2;

public final class ItemDestroyedListener implements AdStatusListener {
    public final AdComponentFactory2 owner;

    @Override
    public final void onStatusChanged(Ad2 item, AdItemState state) {
        AdComponentFactory2 owner = this.owner;
        ql2.f(owner, "this$0");
        ql2.f(item, "item");
        // Every other state leaves the provider untouched, so removal happens on DESTROYED alone.
        if (state == AdItemState.DESTROYED) {
            owner.imaAdsManagerProvider.removeAdsManager(item);
        }

    }

    public ItemDestroyedListener(AdComponentFactory2 owner) {
        super();
        this.owner = owner;
    }
}
