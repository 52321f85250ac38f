/*
 * Turns a source type and media format into a text label.
 */
package com.bitmovin.player.core.analytics;

import com.bitmovin.media3.common.Format;
import com.bitmovin.player.api.source.SourceType;

public interface FormatLabelProvider {
    String formatLabel(SourceType sourceType, Format format);
}
