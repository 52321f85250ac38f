package cast.widget.controller;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

public final class WidgetUtils {
    public static final cast.TaggedLogger LOG = new cast.TaggedLogger("WidgetUtil" , null);

    /**
     * Tints the given {@code drawableResId} (using {@link PorterDuff.Mode#SRC_IN} so that opaque
     * stencils work properly) then returns that {@link Drawable}.
     * <p>
     * <p>Caller should not use {@code drawableResId} again or any drawable derived from it.
     * The behavior thereof is undefined, at least until tinting has been undone.
     */
    public static Drawable tintDrawable(Context context, int tintColorResId, @DrawableRes int drawableResId) {
        Resources resources = context.getResources();
        // mutate() gives this drawable its own state, so tinting it leaves other drawables loaded
        // from the same resource unchanged.
        Drawable drawable = resources.getDrawable(drawableResId).mutate();
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
        ColorStateList colorStateList;
        // 0 means no tint color resource was given.
        if (tintColorResId != 0) {
            colorStateList = ContextCompat.getColorStateList(context, tintColorResId);
        } else {
            //Default white controller tint if tint color is absent
            int tintColor = ContextCompat.getColor(context, android.R.color.white);
            // The second color is white with alpha 128 out of 255, about half opaque.
            int tintColorDisabled = ColorUtils.setAlphaComponent(tintColor, 128);
            // State sets are matched in order. The negated entry matches any state the first set
            // does not, so every state gets one of the two colors.
            colorStateList = new ColorStateList(new int[][]{new int[]{16842910}, new int[]{-16842910}}, new int[]{tintColor, tintColorDisabled});
        }
        DrawableCompat.setTintList(drawable, colorStateList);
        return drawable;
    }
}
