/*
 * Server side of the image picker binder. dispatchTransaction reads the transaction code and
 * unpacks the arguments from data. It then calls the ImagePickerImpl held by the ImagePickerBinder
 * that this instance is cast to, and writes writeNoException followed by the result into reply.
 * Codes 1 and 4 both pick an image for a MediaLoadRequest, code 2 returns the picker wrapped in an
 * ObjectWrapper, and code 3 returns a fixed integer.
 */
package cast.media;

import android.os.Parcel;

import app.cast.ParcelUtils;
import app.cast.ServiceBinder;
import cast.internal.MediaLoadRequest;
import images.BitmapResult;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Objects;

public abstract class ImagePickerStub extends ServiceBinder implements IImagePicker
{
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply)
    {
        // Unknown codes return false; each handled code breaks out of the switch and returns true.
        switch (code) {
             case 2:
                 // Every case casts this to ImagePickerBinder, so only instances of that subclass
                 // can serve transactions without a ClassCastException.
                 ImagePickerImpl picker = ((ImagePickerBinder)this).imagePicker;
                 ObjectWrapper objectWrapper = new ObjectWrapper<>(picker);
                 reply.writeNoException();
                 ParcelUtils.writeStrongInterface(reply, objectWrapper);
                 break;
             case 1:
                 MediaLoadRequest request = ((MediaLoadRequest) ParcelUtils.readParcelable(data, MediaLoadRequest.CREATOR));
                 // An int follows the request in the parcel; it is read only to move past it, so
                 // that enforceNoDataAvail finds nothing left.
                 data.readInt();
                 ParcelUtils.enforceNoDataAvail(data);
                 ImagePickerBinder binder = ((ImagePickerBinder)this);
                 ImagePickerImpl imagePicker = binder.imagePicker;
                 BitmapResult result = imagePicker.pickImage(request);
                 reply.writeNoException();
                 ParcelUtils.writeParcelable(reply, result);
                 break;
             case 3:
                 reply.writeNoException();
                 reply.writeInt(12451000);
                 break;
             case 4:
                 ImagePickerBinder pickerBinder = ((ImagePickerBinder)this);
                 MediaLoadRequest loadRequest = ((MediaLoadRequest) ParcelUtils.readParcelable(data, MediaLoadRequest.CREATOR));
                 ImageOptions options = ((ImageOptions) ParcelUtils.readParcelable(data, ImageOptions.CREATOR));
                 ParcelUtils.enforceNoDataAvail(data);
                 ImagePickerImpl optionsPicker = pickerBinder.imagePicker;
                 Objects.requireNonNull(optionsPicker);
                 int imageType = options.type;
                 BitmapResult pickedImage = optionsPicker.pickImage(loadRequest);
                 reply.writeNoException();
                 ParcelUtils.writeParcelable(reply, pickedImage);
                 break;
             default:
                 return false;
         }

         return true;
     }

    public ImagePickerStub() {

        super("com.google.android.gms.cast.framework.media.IImagePicker");
    }
}
