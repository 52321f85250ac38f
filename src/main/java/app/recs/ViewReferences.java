/*
 * Holds weak references to an item's title, description, secondary text and image views, so
 * holding the item does not keep those views alive. Each getter returns the view, or null when the
 * reference was never set or its view has been collected. The fields are transient, so Java
 * serialization skips them.
 */
package app.recs;

import androidx.annotation.Nullable;

import com.taboola.android.tblnative.TBLImageView;
import com.taboola.android.tblnative.TBLTextView;

import java.lang.ref.WeakReference;

public final class ViewReferences {
    @Nullable
    public transient WeakReference<TBLTextView> descriptionRef;
    public transient WeakReference<TBLImageView> imageRef;
    @Nullable
    public transient WeakReference<TBLTextView> secondaryTextRef;
    public transient WeakReference<TBLTextView> titleRef;

    @Nullable
    public final TBLTextView getDescriptionTextView() {
        // A reference that was never assigned and one whose view was collected both give null, so
        // callers need only one null check.
        if (this.descriptionRef == null || this.descriptionRef.get() == null) {
            return null;
        }
        return this.descriptionRef.get();
    }

    @Nullable
    public final TBLImageView getImageView() {
        if (this.imageRef == null || this.imageRef.get() == null) {
            return null;
        }
        return this.imageRef.get();
    }

    @Nullable
    public final TBLTextView getSecondaryTextView() {
        if (this.secondaryTextRef == null || this.secondaryTextRef.get() == null) {
            return null;
        }
        return this.secondaryTextRef.get();
    }

    @Nullable
    public final TBLTextView getTitleView() {
        if (this.titleRef == null || this.titleRef.get() == null) {
            return null;
        }
        return this.titleRef.get();
    }
}
