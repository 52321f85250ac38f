package playerevents;

import com.bitmovin.player.core.ads.Ad2;
import com.bitmovin.player.core.ads.AdLoaderListener;
import com.bitmovin.player.core.ads3.ImaAdsController;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

/**
 * A failed request releases its loader and goes to the controller's loader listener with the
 * error's code and message.
 */
public final class LoaderErrorListener implements AdErrorEvent.AdErrorListener {
    public final ImaAdsController controller;

    public LoaderErrorListener(ImaAdsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAdError(AdErrorEvent event) {
        TimestampedItem request = (TimestampedItem) event.getUserRequestContext();
        controller.releaseLoader(request, false);
        Ad2 ad = request.Item;
        AdError error = event.getError();
        AdLoaderListener listener = controller.adLoaderListener;
        if (listener != null) {
            listener.onError(ad, error.getErrorCodeNumber(), error.getMessage(), ad.adConfig);
        }
    }
}
