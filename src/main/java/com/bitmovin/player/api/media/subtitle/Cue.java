package com.bitmovin.player.api.media.subtitle;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * A subtitle cue as it is shown: its text or image and its placement.
 */
public final class Cue {
    /**
     * Start and end times of the cue, as doubles. No check ties end to start, and Cue has no
     * equals, so cues compare by identity.
     */
    public final double start;
    public final double end;
    public final String text;
    public final String html;
    public final Bitmap image;
    public final Layout.Alignment alignment;
    public final float line;
    public final LineType lineType;
    public final AnchorType lineAnchor;
    public final float position;
    public final AnchorType positionAnchor;
    public final float size;
    public final float bitmapHeight;
    /**
     * The constructor stores windowColorSet and windowColor independently.
     */
    public final boolean windowColorSet;
    public final int windowColor;
    public final VerticalType verticalType;

    public Cue(double start, double end, String text, String html, Bitmap image, Layout.Alignment alignment,
               float line, LineType lineType, AnchorType lineAnchor, float position, AnchorType positionAnchor,
               float size, float bitmapHeight, boolean windowColorSet, int windowColor, VerticalType verticalType) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.html = html;
        this.image = image;
        this.alignment = alignment;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
    }

    /**
     * A cue that has just entered; its end is not known yet.
     */
    public Cue(double start, String text, String html, Bitmap image, Layout.Alignment alignment,
               float line, LineType lineType, AnchorType lineAnchor, float position, AnchorType positionAnchor,
               float size, float bitmapHeight, boolean windowColorSet, int windowColor, VerticalType verticalType) {
        // Double.MAX_VALUE marks an open end. Any finite start compares below it.
        this(start, Double.MAX_VALUE, text, html, image, alignment, line, lineType, lineAnchor, position, positionAnchor,
                size, bitmapHeight, windowColorSet, windowColor, verticalType);
    }

    /**
     * TypeUnset comes first in each of these enums, so it has ordinal 0.
     */
    public enum AnchorType {
        TypeUnset, AnchorTypeStart, AnchorTypeMiddle, AnchorTypeEnd
    }

    public enum LineType {
        TypeUnset, LineTypeFraction, LineTypeNumber
    }

    public enum VerticalType {
        TypeUnset, VerticalTypeRightToLeft, VerticalTypeLeftToRight
    }
}
