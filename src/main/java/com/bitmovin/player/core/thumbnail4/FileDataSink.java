/*
 * Data sink that writes bytes to a local file: open creates or truncates the file at the path
 * given by the DataSpec URI, write adds bytes to it in order, and close closes the stream; checked
 * IO errors are rethrown unchecked.
 */
package com.bitmovin.player.core.thumbnail4;

import android.net.Uri;

import com.bitmovin.media3.datasource.DataSink;
import com.bitmovin.media3.datasource.DataSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class FileDataSink implements DataSink {
   public FileOutputStream outputStream;

   public FileDataSink() {
   }

   @Override
   public final void open(DataSpec dataSpec) {
      try {
         Uri uri = dataSpec.uri;
         File file = new File(uri.toString());
         this.outputStream = new FileOutputStream(file);
      } catch (Throwable exception) {
         throw rethrowUnchecked(exception);
      }
   }

   @Override
   public final void close() {
      try {
         OutputStream outputStream = this.outputStream;
         if (outputStream != null) {
            outputStream.close();
         }
      } catch (Throwable exception) {
         throw rethrowUnchecked(exception);
      }
   }

   @Override
   public final void write(byte[] data, int offset, int length) {
      try {
         // Requires open first; the stream field stays null until then.
         this.outputStream.write(data, offset, length);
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
