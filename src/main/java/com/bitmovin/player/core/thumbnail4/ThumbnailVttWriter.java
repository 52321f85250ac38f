/*
 * Writes thumbnails as a WebVTT document: the WEBVTT header, then for each thumbnail a blank line,
 * a start --> end timing line built from its times converted to milliseconds and formatted, and
 * its text as the cue payload.
 */
package com.bitmovin.player.core.thumbnail4;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.source3.MediaUtils;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

import app.core.Intrinsics;
import io.Closer;

public final class ThumbnailVttWriter {

   public static final void writeVtt(OutputStream out, List<Thumbnail> thumbnails) {
      try {
         // Uses the platform default charset, since no charset is given.
         OutputStreamWriter writer = new OutputStreamWriter(out);

         try {
            writer.write("WEBVTT\n");

            for (Thumbnail element : thumbnails) {
               writer.write("\n");
               StringBuilder cueTiming = new StringBuilder(MediaUtils.formatTimestamp(MediaUtils.toMillis(element.start)));
               cueTiming.append(" --> ");
               cueTiming.append(MediaUtils.formatTimestamp(MediaUtils.toMillis(element.end)));
               String timing = cueTiming.toString();
               Intrinsics.checkNotNullExpressionValue(timing, "toString(...)");
               writer.write(timing);
               writer.write("\n");
               String link = element.text;
               writer.write(link);
               writer.write("\n");
            }
            writer.flush();
         } catch (Throwable failure) {
            // Rethrows the original failure after passing it, with the writer, to
            // Closer.closeSuppressed.
            try {
               throw failure;
            } finally {
               Closer.closeSuppressed(writer, failure);
            }
         }
         // Reached only when writing succeeded; the null means there is no failure to pass along.
         Closer.closeSuppressed(writer, null);
      } catch (Throwable exception) {
         throw rethrowUnchecked(exception);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
