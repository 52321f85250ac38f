// Stand-in for Fresco's animated drawable (an AAR): the elapsed time it draws from.
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import app.image.ImageTarget;

public class AnimatedDrawable extends Drawable implements ImageTarget {
    public long elapsedMillis;

    /**
     * Draws nothing in this stub; Fresco's animated drawable draws its current frame.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
