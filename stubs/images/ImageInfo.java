// Stand-in for Fresco's encoded image: its rotation and the size read from its bytes on first use.
package images;

import android.graphics.BitmapFactory;

public final class ImageInfo {
    private final byte[] data;
    public final int rotationAngle;
    public int width = -1;
    public int height = -1;

    public ImageInfo(byte[] data, int rotationAngle) {
        this.data = data;
        this.rotationAngle = rotationAngle;
    }

    public void ensureMetadata() {
        if (width < 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            width = options.outWidth;
            height = options.outHeight;
        }
    }
}
