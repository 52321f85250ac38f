// Stand-in for the Pendo SDK's banner guide: shows the prepared banner view in its parent.
package sdk.pendo.io.actions;

import android.view.View;
import android.view.ViewGroup;

public final class BannerVisualGuide {
    public static void prepareBanner(BannerVisualGuide guide, String guideId, View view, ViewGroup parentView,
            String firstText, String secondText, String thirdText, String fourthText, String fifthText,
            String sixthText, String seventhText, String eighthText, String ninthText, String tenthText,
            String eleventhText, PendoBannerGuideManager guideManager) {
        if (view.getParent() == null) {
            parentView.addView(view);
        }
        guideManager.shownGuideId = guideId;
    }
}
