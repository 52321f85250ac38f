/*
 * Shifts each ViewPager2 page along the pager's axis by a fixed pixel amount scaled by its
 * position.
 */
package ui.pager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public final class OffsetPageTransformer implements ViewPager2.PageTransformer {
    public final int offset;

    public final ViewPager2 pager;
    public OffsetPageTransformer(int offset, ViewPager2 pager) {
        this.offset = offset;
        this.pager = pager;
    }
    @Override
    public final void transformPage(@NonNull View page, float position) {
        OffsetPageTransformer transformer = this;

        int pageLen = transformer.offset;
        ViewPager2 viewPager = transformer.pager;

        float offset = pageLen * position;

        // Orientation 0 is horizontal; vertical pagers get no direction mirroring.
        if ((viewPager.getOrientation()) == 0) {
            boolean rtl = (viewPager.getLayoutDirection() == 1) ? true : false;

            page.setTranslationX(rtl ? -offset : offset);
        } else {
            page.setTranslationY(offset);
        }

    }
}
