/*
 * Binds a recommendation item's image into its view and runs the click flow for an item. On a
 * click it posts a tracking message when monitoring is on, reports the pre-click and fires the
 * item's click-tracking pixels. Then it asks the publisher's listener whether to open the URL. If
 * the listener returns false, the server is notified instead only for network items with
 * audience-exchange override, organic items, or items allowed a non-organic override; any other
 * item still has its URL opened.
 */
package app.recs;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import app.image2.ImageLoader;
import app.util2.Logger2;

import com.taboola.android.Taboola;
import com.taboola.android.global_components.network.TBLNetworkManager;
import com.taboola.android.global_components.network.handlers.TBLRecommendationsHandler;
import com.taboola.android.listeners.TBLNativeListener;
import com.taboola.android.tblnative.TBLImageView;
import com.taboola.android.tblnative.TBLItemModel;
import com.taboola.android.tblnative.TBLPlacement;
import com.taboola.android.tblnative.TBLRecommendationItem;
import com.taboola.android.utils.TBLOnClickHelper;

import java.lang.ref.WeakReference;
import java.util.List;

import monitor.MonitorHelper;

public final class ItemClickHandler {
    public static final int NO_VALUE = 0;

    /**
     * Any exception is logged and swallowed, so a failed bind can leave the view with only some of
     * its settings applied rather than failing the caller.
     */
    public final void bindImage(TBLImageView tblImageView, TBLRecommendationItem tBLRecommendationItem, String imageUrl, boolean overrideImageLoad, ImageLoader imageLoader) {
        try {
            tblImageView.setAdjustViewBounds(true);
            tblImageView.setRecommendationItem(tBLRecommendationItem);
            // When overrideImageLoad is true the publisher loads the image itself, so only the
            // item is attached to the view.
            if (!overrideImageLoad) {
                WeakReference<TBLNativeListener> weakReference = tBLRecommendationItem.getTBLNativeListener();
                // An empty or null URL skips loading entirely, and no failure is reported to the
                // listener.
                if (!TextUtils.isEmpty(imageUrl)) {
                    imageLoader.load(imageUrl, tblImageView, true, new ImageLoadCallback(imageUrl, weakReference));
                }
            }
        } catch (Exception e) {
            Logger2.exception("o", e.getMessage(), e);
        }
    }

    public final void handleItemClick(Context context, TBLPlacement tBLPlacement, TBLItemModel tBLItemModel, WeakReference<TBLNativeListener> weakReference, MonitorHelper monitorHelper, TBLNetworkManager tBLNetworkManager, TBLRecommendationsHandler tBLRecommendationsHandler, Handler handler) {
        String id = tBLPlacement.getId();
        // The organic match ignores case but the network match does not, so an origin of "Network"
        // counts as neither.
        boolean isOrganic = "organic".equalsIgnoreCase(tBLItemModel.getOrigin());
        boolean isNetwork = "network".equals(tBLItemModel.getOrigin());
        boolean audienceExchangeClickOverride = Taboola.getTaboolaImpl().getNativeGlobalEPs().allowAudienceExchangeClickOverride;
        List<String> clickTrackingPixels = tBLItemModel.getClickTrackingPixels();
        String customData = tBLItemModel.getCustomData();
        // Starts true so that a missing or collected listener falls through to opening the click
        // URL.
        boolean openClickUrl = true;
        if (monitorHelper.isEnabled()) {
            handler.post(new ClickTrackingTask(monitorHelper, id));
        }
        tBLNetworkManager.getTrackingHandler().reportPreClick(context.getApplicationContext(), tBLItemModel.getPublisherName(), tBLItemModel.getUrl(), "Taboola Android SDK - API");
        tBLNetworkManager.getPixelHandler().a(handler, monitorHelper, clickTrackingPixels, "c");
        if (weakReference == null || weakReference.get() == null) {
            Logger2.error("o", tBLItemModel.getWasBuiltFromParcelIn() ? "Taboola detected item created using the Parcel mechanism but setTBLNativeListener was not called post Parcel in." : "Item built using constructor with null TBLNativeListener.");
        } else {
            openClickUrl = weakReference.get().onItemClick(tBLPlacement.getName(), tBLItemModel.getId(), tBLItemModel.getUrl(), isOrganic, customData);
        }
        // Example: the listener returns false for an item whose origin is "sponsored", with no
        // override flags set; every branch below fails, so the last one opens the URL anyway.
        if (openClickUrl) {
            TBLOnClickHelper.openClickUrl(context, tBLItemModel.getUrl(), tBLItemModel.getForceClickOnPackage());
        } else if (audienceExchangeClickOverride && isNetwork) {
            tBLRecommendationsHandler.onNotifyClick(handler, monitorHelper, tBLItemModel.getOverrideBaseUrl(), tBLItemModel.getPublisherName(), tBLItemModel.getApiKey(), id, tBLItemModel.getType(), tBLItemModel.getId());
        } else if (isOrganic || tBLItemModel.getShouldAllowNonOrganicClickOverride()) {
            tBLRecommendationsHandler.onNotifyClick(handler, monitorHelper, tBLItemModel.getOverrideBaseUrl(), tBLItemModel.getPublisherName(), tBLItemModel.getApiKey(), id, tBLItemModel.getType(), tBLItemModel.getId());
        } else {
            Logger2.debug("o", "onItemClick: Performing default click action even though click handler returned “false”.Can only override default click action for organic items");
            TBLOnClickHelper.openClickUrl(context, tBLItemModel.getUrl(), tBLItemModel.getForceClickOnPackage());
        }
    }
}
