/*
 * Translates a subtitle Cue into the VttProperties used for WebVTT rendering, deciding each
 * property from the cue's fields and falling back to an automatic or default value when a field is
 * unset. Fractional cue values become percentages by multiplying by 100.
 */
package com.bitmovin.player.core.serializers;

import android.text.Layout;

import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.media.subtitle.vtt.VttAlign;
import com.bitmovin.player.media.subtitle.vtt.VttLine;
import com.bitmovin.player.media.subtitle.vtt.VttLineAlign;
import com.bitmovin.player.media.subtitle.vtt.VttPosition;
import com.bitmovin.player.media.subtitle.vtt.VttPositionAlign;
import com.bitmovin.player.media.subtitle.vtt.VttProperties;
import com.bitmovin.player.media.subtitle.vtt.VttVertical;

public final class CueMapper {
    // -Float.MAX_VALUE marks an unset dimension of a cue
    public static final VttProperties toVttProperties(Cue cue) {
        VttVertical vertical;
        if (cue.verticalType == Cue.VerticalType.VerticalTypeLeftToRight) {
            vertical = VttVertical.LeftToRight;
        } else if (cue.verticalType == Cue.VerticalType.VerticalTypeRightToLeft) {
            vertical = VttVertical.RightToLeft;
        } else {
            vertical = VttVertical.Unset;
        }

        VttLine line;
        // An unset line means Auto; a LineTypeNumber line is kept as a line count, and any other
        // line type is taken as a fraction, so 0.9 becomes 90.
        if (cue.line == -Float.MAX_VALUE) {
            line = VttLine.Auto.INSTANCE;
        } else if (cue.lineType == Cue.LineType.LineTypeNumber) {
            line = new VttLine.LineValue(cue.line);
        } else {
            line = new VttLine.LineValue(cue.line * 100);
        }

        VttLineAlign lineAlign;
        // Only fraction lines take their alignment from lineAnchor; number lines, and fraction
        // lines anchored at start or unset, align at Start.
        if (cue.lineType == Cue.LineType.LineTypeFraction) {
            if (cue.lineAnchor == Cue.AnchorType.AnchorTypeMiddle) {
                lineAlign = VttLineAlign.Center;
            } else if (cue.lineAnchor == Cue.AnchorType.AnchorTypeEnd) {
                lineAlign = VttLineAlign.End;
            } else {
                lineAlign = VttLineAlign.Start;
            }
        } else {
            lineAlign = VttLineAlign.Start;
        }

        boolean snapToLines = cue.lineType == Cue.LineType.LineTypeNumber;

        // A size of 0.5 becomes 50; an unset size becomes the full 100.
        float size = cue.size != -Float.MAX_VALUE ? cue.size * 100 : 100.0F;

        VttAlign align;
        // ALIGN_CENTER and any other value, null included, fall through to Center.
        if (cue.alignment == Layout.Alignment.ALIGN_NORMAL) {
            align = VttAlign.Start;
        } else if (cue.alignment == Layout.Alignment.ALIGN_OPPOSITE) {
            align = VttAlign.End;
        } else {
            align = VttAlign.Center;
        }

        VttPosition position = cue.position != -Float.MAX_VALUE
                ? new VttPosition.PositionValue(cue.position * 100)
                : VttPosition.Auto.INSTANCE;

        VttPositionAlign positionAlign;
        // Anchors map End to LineRight and Start to LineLeft; an unset or other anchor leaves
        // positioning to Auto.
        if (cue.positionAnchor == Cue.AnchorType.AnchorTypeMiddle) {
            positionAlign = VttPositionAlign.Center;
        } else if (cue.positionAnchor == Cue.AnchorType.AnchorTypeEnd) {
            positionAlign = VttPositionAlign.LineRight;
        } else if (cue.positionAnchor == Cue.AnchorType.AnchorTypeStart) {
            positionAlign = VttPositionAlign.LineLeft;
        } else {
            positionAlign = VttPositionAlign.Auto;
        }

        return new VttProperties(vertical, line, lineAlign, snapToLines, size, align, position, positionAlign);
    }
}
