// Stand-in for the Pendo SDK's screen capturer: draws the activity's window into a bitmap.
package sdk.pendo.io;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import sdk.pendo.io.imagepicker.ImagePickerImpl;

public final class ScreenCapturer {
    private volatile boolean prepared;

    public void prepareCapture() {
        prepared = true;
    }

    public void captureScreen(Activity activity, ImagePickerImpl picker) {
        if (!prepared) {
            throw new IllegalStateException("Capture was not prepared");
        }
        prepared = false;
        activity.runOnUiThread(() -> {
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            picker.onBitmapCaptured(bitmap);
        });
    }
}
