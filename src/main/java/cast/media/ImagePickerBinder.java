package cast.media;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * The image picker's binder, handed to the cast service.
 */
public final class ImagePickerBinder extends ImagePickerStub {
    public final ImagePickerImpl imagePicker;

    public ImagePickerBinder(ImagePickerImpl imagePicker) {
        this.imagePicker = imagePicker;
    }

    @Override
    public final IObjectWrapper getImagePicker() {
        // Wraps the picker so the service can hold it through the binder.
        return new ObjectWrapper<>(imagePicker);
    }
}
