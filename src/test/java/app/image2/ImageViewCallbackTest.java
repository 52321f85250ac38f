package app.image2;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import ads.measurement.AdContextHolder;

import imageload.ImageLoadCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageViewCallbackTest {
    @Test
    public void failedLoadWithoutAViewReachesTheCallbackOnly() {
        List<String> errors = new ArrayList<>();
        ImageLoadCallback callback = new ImageLoadCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
            }

            @Override
            public void onFailure(String error) {
                errors.add(error);
            }
        };

        AdContextHolder.getInstance().context = RuntimeEnvironment.getApplication();
        new ImageLoader().load("", null, false, callback);

        assertEquals(1, errors.size());
    }
}
