package app.image2;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Used to associate an ImageView with a tag.
 */
public final class ViewTagRegistry {
    /**
     * Keyed by the view's hashCode. ConcurrentHashMap lets load() write tags while callbacks on
     * other threads read and clear them.
     */
    public final ConcurrentHashMap<Integer, String> tags = new ConcurrentHashMap<>();

    /**
     * Returns true if the {@link ImageView}'s tag matches the input url, false otherwise.
     */
    public boolean matchesTag(ImageView imageView, String url) {
        boolean result = false;
        if (imageView != null) {
            // A null view or a missing tag gives false, so results for an untagged view are
            // dropped.
            String imageViewTag = tags.get(imageView.hashCode());
            if (imageViewTag != null && imageViewTag.equals(url)) {
                result = true;
            }
        }
        return result;
    }

    public void clearTag(@Nullable ImageView imageView) {
        // A null view is a no-op.
        if (imageView != null) {
            tags.remove(imageView.hashCode());
        }
    }

}
