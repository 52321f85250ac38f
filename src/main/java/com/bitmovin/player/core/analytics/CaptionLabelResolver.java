/*
 * Gives caption formats a display label and caches it by format id, so each id gets its label only
 * once.
 */
package com.bitmovin.player.core.analytics;

import com.bitmovin.media3.common.Format;
import com.bitmovin.player.api.source.SourceType;

import java.util.LinkedHashMap;

public final class CaptionLabelResolver implements FormatLabelProvider {

  public final LinkedHashMap<String, String> labelCache = new LinkedHashMap<>();
  /**
   * Numbers the generated fallback labels; it grows only when a format has neither a usable label
   * nor a language.
   */
  public int captionCounter = 1;

  @Override
  public String formatLabel(SourceType sourceType, Format format) {
    // Formats with a null id share the empty-string entry, and a cached label is returned whatever
    // sourceType later calls pass. Example: two HLS formats with ids "x" and "y" and no language
    // get "Captions (CC1)" and "Captions (CC2)".
    return labelCache.computeIfAbsent(
        format.id == null ? "" : format.id,
        key -> {
          String nativeLabel;

          // the format label is not used for HLS sources
          switch (sourceType) {
            case Hls:
              nativeLabel = null;
              break;
            default:
              nativeLabel = format.label;
              break;
          }

          if (nativeLabel == null) {
            nativeLabel = format.language;
          }

          if (nativeLabel == null) {
            nativeLabel = String.format("Captions (CC%d)", captionCounter++);
          }

          return nativeLabel;
        });
  }
}
