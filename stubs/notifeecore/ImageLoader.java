// Stand-in for Notifee core's image loader: decodes the bitmap at a URL on a background thread.
package notifeecore;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.InputStream;
import java.net.URL;

public final class ImageLoader {
    private ImageLoader() {
    }

    public static Task<Bitmap> loadBitmap(String url) {
        TaskCompletionSource<Bitmap> source = new TaskCompletionSource<>();
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                source.setResult(BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                source.setException(e);
            }
        }, "notifee-image").start();
        return source.getTask();
    }
}
