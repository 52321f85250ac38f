// Stand-in for the Taboola SDK's image callback notifier: results reach callbacks on the main thread.
package imageload;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public final class CallbackNotifier {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CallbackNotifier() {
    }

    public static void notifyResult(ImageLoadCallback callback, boolean success, Bitmap bitmap, String error) {
        if (callback == null) {
            return;
        }
        Runnable notify = () -> {
            if (success) {
                callback.onSuccess(bitmap);
            } else {
                callback.onFailure(error);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notify.run();
        } else {
            MAIN.post(notify);
        }
    }
}
