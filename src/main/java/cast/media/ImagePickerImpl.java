package cast.media;

import androidx.annotation.Nullable;

import cast.internal.MediaLoadRequest;
import images.BitmapResult;

/**
 * Chooses the image shown for a media item.
 */
public abstract class ImagePickerImpl {
    @Nullable
    public abstract BitmapResult pickImage(MediaLoadRequest metadata);
}
