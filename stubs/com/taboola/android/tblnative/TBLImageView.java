// Stand-in for the Taboola SDK's item image view: knows its item and whether it was seen on screen.
package com.taboola.android.tblnative;

import android.content.Context;
import android.graphics.Rect;
import android.widget.ImageView;

public final class TBLImageView extends ImageView {
    private TBLRecommendationItem recommendationItem;
    public boolean seen;

    public TBLImageView(Context context) {
        super(context);
    }

    public void setRecommendationItem(TBLRecommendationItem recommendationItem) {
        this.recommendationItem = recommendationItem;
    }

    public void checkVisibility() {
        if (isShown() && getGlobalVisibleRect(new Rect())) {
            seen = true;
        }
    }
}
