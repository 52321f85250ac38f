// Stands in for Play services' CastSeekBar (fields under the names the shrunk callers read): a progress bar that keeps its progress and maximum.
package com.google.android.gms.cast.framework.media.widget;

import android.content.Context;
import android.view.View;

public class CastSeekBar extends View {
    /** Progress state: a is the progress, b the maximum. */
    public static final class Progress {
        public int a;
        public int b = 1;
    }

    public final Progress f = new Progress();
    /** Whether the user is moving the thumb. */
    public boolean s;
    /** Told when the user lets go of the thumb. */
    public pb.j_2 u0;

    public CastSeekBar(Context context) {
        super(context);
    }

    public int getProgress() {
        return f.a;
    }

    public int getMaxProgress() {
        return f.b;
    }

    /** Starts a move of the thumb. */
    public void e() {
        s = true;
    }

    /** Moves the progress, kept within 0 and the maximum. */
    public void d(int progress) {
        f.a = Math.max(0, Math.min(progress, f.b));
        invalidate();
    }
}
