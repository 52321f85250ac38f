// Stand-in for the Pendo SDK's screenshot store: writes the screen image and its view data to the app's cache.
package sdk.pendo.io.screenshot;

import android.content.Context;
import android.graphics.Bitmap;

import org.json.JSONArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import sdk.pendo.io.PendoInternal;
import sdk.pendo.io.logging.PendoLogger;

public final class ScreenshotWriter {
    private ScreenshotWriter() {
    }

    public static void write(JSONArray screenData, Bitmap bitmap) {
        Context context = PendoInternal.getContext();
        File dir = new File(context.getCacheDir(), "pendo_screens");
        dir.mkdirs();
        try (FileOutputStream image = new FileOutputStream(new File(dir, "screen.png"));
                FileOutputStream data = new FileOutputStream(new File(dir, "screen.json"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, image);
            data.write(String.valueOf(screenData).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            PendoLogger.e(e, "Writing the screenshot");
        }
    }
}
