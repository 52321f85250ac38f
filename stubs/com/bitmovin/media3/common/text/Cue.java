// Stand-in for the media engine's subtitle cue (Cue): the text, image and layout it is given.
package com.bitmovin.media3.common.text;

import android.graphics.Bitmap;
import android.text.Layout;

import androidx.annotation.Nullable;

public final class Cue {
    /** Text. */
    @Nullable
    public final CharSequence f;
    /** Text alignment. */
    @Nullable
    public final Layout.Alignment s;
    /** Multi-row alignment. */
    @Nullable
    public final Layout.Alignment A;
    /** Bitmap. */
    @Nullable
    public final Bitmap f0;
    /** Line. */
    public final float t0;
    /** Line type. */
    public final int u0;
    /** Line anchor. */
    public final int v0;
    /** Position. */
    public final float w0;
    /** Position anchor. */
    public final int x0;
    /** Size. */
    public final float y0;
    /** Bitmap height. */
    public final float z0;
    /** Window colour set. */
    public final boolean A0;
    /** Window colour. */
    public final int B0;
    /** Text size type. */
    public final int C0;
    /** Text size. */
    public final float D0;
    /** Vertical type. */
    public final int E0;

    /** A cue of text alone, its layout unset. */
    public Cue(CharSequence text) {
        this(text, null, null, null, -3.4028235E38f, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38f,
                Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, false, -16777216, Integer.MIN_VALUE,
                -3.4028235E38f, Integer.MIN_VALUE);
    }

    /**
     * Text and bitmap go unchecked here; the library requires exactly one of them.
     */
    public Cue(@Nullable CharSequence text, @Nullable Layout.Alignment textAlignment, @Nullable Layout.Alignment multiRowAlignment, @Nullable Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor, float size, float bitmapHeight, boolean windowColorSet, int windowColor, int textSizeType, float textSize, int verticalType) {
        this.f = text;
        this.s = textAlignment;
        this.A = multiRowAlignment;
        this.f0 = bitmap;
        this.t0 = line;
        this.u0 = lineType;
        this.v0 = lineAnchor;
        this.w0 = position;
        this.x0 = positionAnchor;
        this.y0 = size;
        this.z0 = bitmapHeight;
        this.A0 = windowColorSet;
        this.B0 = windowColor;
        this.C0 = textSizeType;
        this.D0 = textSize;
        this.E0 = verticalType;
    }
}
