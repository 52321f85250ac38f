package com.bitmovin.player.core.thumbnail4;

import android.net.Uri;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.cache.CacheDataSource;
import com.bitmovin.media3.exoplayer.offline.Downloader;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.internal.ThumbnailHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger2;
import logging.LoggerFactory;

public class ThumbnailDownloader implements Downloader {
   public final CacheDataSource cacheDataSource;
   public final FileDataSink fileSink;
   /**
    * Set by cancel and checked before each image and after each read.
    */
   public final AtomicBoolean cancelled;
   public final File file;
   /**
    * -1 until collectPendingSegments runs, which makes getPercentDownloaded report -1; afterwards
    * the number of parsed thumbnails.
    */
   public volatile int totalCount;
   public volatile long downloadedBytes;
   public volatile int downloadedCount;
   /**
    * Parent directory of the VTT file plus "thn-"; for /d/track.vtt the local images are /d/thn-0,
    * /d/thn-1 and so on.
    */
   public final String tempPathPrefix;
   public final Uri uri;
   /**
    * Used to parse the track and fetch images during download; remove parses through
    * cacheDataSource instead.
    */
   public final CacheDataSource upstreamDataSource;
   public static Logger2 logger;
   public List<Thumbnail> thumbnails;

   static {
      ThumbnailDownloader.logger = LoggerFactory.getLogger("d");
   }

   public ThumbnailDownloader(Uri uri, File file, CacheDataSource.Factory cacheDataSourceFactory) {
      super();
      this.uri = uri;
      this.file = file;
      File parent = file.getParentFile();
      this.tempPathPrefix = new File(parent, "thn-").toString();
      this.cacheDataSource = cacheDataSourceFactory.d(null, 1, -1000);
      this.upstreamDataSource = cacheDataSourceFactory.c();
      this.fileSink = new FileDataSink();
      this.totalCount = -1;
      this.cancelled = new AtomicBoolean();
   }

   /**
    * DataSpec for the track URI, shared by loadThumbnails and the cache call in remove.
    */
   public static DataSpec buildDataSpec(Uri uri) {
      DataSpec.Builder builder = new DataSpec.Builder();
      builder.a = uri;
      builder.i = 1;
      return builder.build();
   }

   public static void throwIfCancelled(AtomicBoolean cancelled) {
      try {
         // Thread.interrupted also clears the interrupt flag; a null flag object means only the
         // interrupt is checked, and the InterruptedException leaves undeclared.
         if (Thread.interrupted() || cancelled != null && cancelled.get()) {
            throw new InterruptedException();
         }
      } catch (Throwable exception) {
         throw rethrowUnchecked(exception);
      }
   }

   public final void assignLocalPath(Map<String, String> localPathMap, Thumbnail thumbnail) {
      // The loop runs at most twice: it inserts the path if absent, then returns on the next pass.
      // The number is the map size before insertion, so distinct URIs get 0, 1, 2 in first-seen
      // order and a repeated URI keeps its path; for A, B, A the map is A to thn-0 and B to thn-1.
      while (true) {
         if (localPathMap.containsKey(thumbnail.uri.toString())) {
            return;
         } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.tempPathPrefix);
            String index = Integer.toString(localPathMap.size());
            localPathMap.put(thumbnail.uri.toString(), stringBuilder.append(index).toString());
         }
      }
   }

   public final Map<String, String> buildLocalPathMap(List<Thumbnail> thumbnails) {
      HashMap<String, String> localMap = new HashMap<>();
      Iterator<Thumbnail> iterator = thumbnails.iterator();
      while (iterator.hasNext()) {
         Thumbnail element = iterator.next();
         assignLocalPath(localMap, element);
      }
      return localMap;
   }

   public final List<Pair<String, String>> collectPendingSegments() {
      this.thumbnails = loadThumbnails(this.upstreamDataSource, this.uri);
      // Resets progress for this run; totalCount is the number of parsed thumbnails.
      this.totalCount = this.thumbnails.size();
      this.downloadedCount = 0;
      this.downloadedBytes = 0;
      Map<String, String> localPathMap = buildLocalPathMap(this.thumbnails);
      Iterator<Map.Entry<String, String>> iterator = localPathMap.entrySet().iterator();
      while (iterator.hasNext()) {
         Map.Entry<String, String> entry = iterator.next();
         // Images already on disk from an earlier run count as done and are dropped from the
         // pending list, which lets an interrupted download resume.
         if (new File(entry.getValue()).exists()) {
            synchronized (this) {
               this.downloadedCount++;
            }
            iterator.remove();
         }
      }
      // Pairs of remote URI and local path; their order follows the HashMap, not the thumbnail
      // list.
      ArrayList<Pair<String, String>> result = new ArrayList<>(localPathMap.size());
      Iterator<Map.Entry<String, String>> itr = localPathMap.entrySet().iterator();
      while (itr.hasNext()) {
         Map.Entry<String, String> pendingEntry = itr.next();
         Pair<String, String> item = Pair.create(pendingEntry.getKey(), pendingEntry.getValue());
         result.add(item);
      }
      return result;
   }

   @Override
   public final void cancel() {
      this.cancelled.set(true);
   }

   @Override
   public final void download(@Nullable Downloader.ProgressListener listener) {
      try {
         List<Pair<String, String>> segments = collectPendingSegments();
         // Copies through one 128 KiB buffer reused for every image.
         byte[] buffer = new byte[131072];
         this.file.getParentFile().mkdirs();
         this.file.createNewFile();
         // The VTT file is rewritten in full, replacing any earlier content, before any image is
         // copied.
         ThumbnailVttWriter.writeVtt(new FileOutputStream(this.file, false), toLocalThumbnails(this.thumbnails));
         int i = 0;
         while (true) {
            if (i >= segments.size()) {
               return;
            } else {
               // Checked before each image so cancel takes effect between files as well as between
               // reads.
               ThumbnailDownloader.throwIfCancelled(this.cancelled);
               boolean completed = false;
               try {
                  Pair<String, String> segment = segments.get(i);
                  DataSpec dataSpec = new DataSpec(Uri.parse(segment.first));
                  Pair<String, String> targetSegment = segments.get(i);
                  DataSpec targetDataSpec = new DataSpec(Uri.parse(targetSegment.second));
                  this.upstreamDataSource.open(dataSpec);
                  this.fileSink.open(targetDataSpec);
                  while (true) {
                     // read returns -1 at end of input; any other count is written and added to
                     // downloadedBytes.
                     int read = this.upstreamDataSource.read(buffer, 0, buffer.length);
                     if (read == -1) {
                        break;
                     }
                     ThumbnailDownloader.throwIfCancelled(this.cancelled);
                     this.fileSink.write(buffer, 0, read);
                     synchronized (this) {
                        this.downloadedBytes += (long) read;
                        if (listener != null) {
                           // Content length is passed as -1, unknown; the percent counts finished
                           // images, not bytes.
                           listener.onProgress(-1, downloadedBytes, getPercentDownloaded());
                        }
                     }
                  }

                  synchronized (this) {
                     this.downloadedCount++;
                     if (listener != null) {
                        listener.onProgress(-1, downloadedBytes, getPercentDownloaded());
                     }
                  }
                  // Marks success last, so any exception before this leaves it false.
                  completed = true;
               } finally {
                  // Both sources are closed even on failure or cancel; a partly written file is
                  // deleted so the next run fetches it again.
                  this.fileSink.close();
                  this.upstreamDataSource.close();
                  if (!completed) {
                     new File(segments.get(i).second).delete();
                  }
               }
               i = i + 1;
            }
         }
      } catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }

   /**
    * Returns -1 while the total is unknown, 100 for an empty track, else the share of finished
    * images: 3 of 8 gives 37.5.
    */
   public final float getPercentDownloaded() {
      int total = this.totalCount;
      int downloaded = this.downloadedCount;
      float percent;
      if (total == -1) {
         return -1.0f;
      } else if (downloaded == -1) {
         return -1.0f;
      } else {
         if (total == 0) {
            percent = 100.0f;
         } else {
            percent = (100 * (float) downloaded / total);
         }

         return percent;
      }
   }

   /**
    * Opens the track, parses it synchronously with VttParser and returns the list; a null parse
    * result throws NullPointerException.
    */
   public final List<Thumbnail> loadThumbnails(DataSource source, Uri uri) {
      try {
         VttParser parser = new VttParser();
         DataSpec dataSpec = ThumbnailDownloader.buildDataSpec(uri);
         ParsingLoadable loadable = new ParsingLoadable<>(source, dataSpec, 10004, parser);
         loadable.load();
         Object result = loadable.result;
         Objects.requireNonNull(result);
         return (List) result;
      } catch (Throwable exception) {
         throw rethrowUnchecked(exception);
      }
   }

   @Override
   public final void remove() {
      try {
         // Lets the IOException handler below compile; loading rethrows it undeclared.
         if (false) {
            throw (IOException) null;
         }
         // The mapping is rebuilt from the cached track, so the same order gives the same thn-N
         // names that download used.
         Map<String, String> localPathMap = buildLocalPathMap(loadThumbnails(this.cacheDataSource, this.uri));
         Iterator<Map.Entry<String, String>> iterator = localPathMap.entrySet().iterator();
         while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            // A failed delete, such as for an image never downloaded, is ignored.
            if (!(new File(entry.getValue()).delete())) {
               continue;
            }
         }
         this.file.delete();
         // Removes the directory only if it is now empty, as File.delete does not remove non-empty
         // directories.
         this.file.getParentFile().delete();
      } catch (IOException iOException) {
         // An IOException while loading ends removal quietly, leaving the files in place; the
         // finally block still runs.
         return;
      } finally {
         CacheDataSource dataSource = this.cacheDataSource;
         // Runs on every exit path, including the IOException return, with the track's DataSpec.
         dataSource.a.j(dataSource.e.a(ThumbnailDownloader.buildDataSpec(this.uri)));
      }
   }

   public final List<Thumbnail> toLocalThumbnails(List<Thumbnail> thumbnails) {
      ArrayList<Thumbnail> local = new ArrayList<>();
      HashMap<String, String> map = new HashMap<>();
      Iterator<Thumbnail> iterator = thumbnails.iterator();
      while (iterator.hasNext()) {
         Thumbnail element = iterator.next();
         assignLocalPath(map, element);
         StringBuilder stringBuilder = new StringBuilder("file://");
         stringBuilder.append(map.get(element.uri.toString()));
         Uri built = Uri.parse(stringBuilder.toString());
         Thumbnail localizedThumbnail = ThumbnailHelper.copyWithUri(element, built);
         local.add(localizedThumbnail);
      }
      return local;
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
