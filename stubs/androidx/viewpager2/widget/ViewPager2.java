// Stands in for AndroidX ViewPager2 (AAR only): a view group paging horizontally or vertically.
package androidx.viewpager2.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Not final here, unlike the library's ViewPager2.
 */
public class ViewPager2 extends ViewGroup {
    private int orientation;

    public ViewPager2(Context context) {
        super(context);
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
