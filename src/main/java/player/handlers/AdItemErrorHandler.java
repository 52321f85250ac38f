/*
 * Listener that drops a scheduled ad item once it reports an error. It keeps the AdScheduler it
 * was built with. On an ERROR status it detaches that scheduler's adItemListener from the item and
 * removes the item from scheduledAds.
 */
package player.handlers;

import com.bitmovin.player.core.ads.AdItemState;
import com.bitmovin.player.core.ads.AdStatusListener;
import com.bitmovin.player.core.ads.Ad2;
import com.bitmovin.player.core.ads.AdScheduler;

import app.core.ql2;

public final class AdItemErrorHandler implements AdStatusListener {
    public final AdScheduler player;

    public AdItemErrorHandler(AdScheduler adScheduler) {
        this.player = adScheduler;
    }

    @Override
    public final void onStatusChanged(Ad2 scheduledAdItem, AdItemState state) {
        AdScheduler adScheduler = this.player;
        ql2.f(adScheduler, "this$0");
        ql2.f(scheduledAdItem, "scheduledAdItem");
        // Every other state is ignored, so the item stays in scheduledAds.
        if (state == AdItemState.ERROR) {
            scheduledAdItem.removeStatusListener(adScheduler.adItemListener);
            adScheduler.scheduledAds.remove(scheduledAdItem);
        }
    }
}
