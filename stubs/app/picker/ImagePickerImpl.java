// Stand-in for the Taboola SDK's stories host chain that a stories dialog holder leads back to.
package app.picker;

import com.taboola.android.stories.TBLStoriesUnit;

import app.stories.StoriesDialog;

public final class ImagePickerImpl {
    public final StoriesHost storiesHost = new StoriesHost();

    public static final class StoriesHost {
        public TBLStoriesUnit storiesUnit;
    }

    public final class Holder {
        public final ImagePickerImpl outerOwner = ImagePickerImpl.this;

        public final class InnerHolder implements StoriesDialog.StoriesHolder {
            public final Holder outerHolder = Holder.this;
        }
    }
}
