/*
 * Derives the on-disk locations of an item from its root folder and content id. Every path sits
 * under rootFolder/contentId.
 */
package com.bitmovin.player.core.streams;

import com.bitmovin.player.offline.OfflineContent;

import java.io.File;

import app.core.Intrinsics;

public final class OfflineContentPaths {
   public static final File getContentFile(OfflineContent content) {
      Intrinsics.checkNotNullParameter(content, "<this>");
      // Example: rootFolder /data/offline and contentId abc give /data/offline/abc/abc-data.
      String contentPath = getContentPath(content);
      StringBuilder nameBuilder = new StringBuilder();
      nameBuilder.append(content.contentId);
      nameBuilder.append("-data");
      return new File(contentPath, nameBuilder.toString());
   }

   public static final String getContentPath(OfflineContent content) {
      Intrinsics.checkNotNullParameter(content, "<this>");
      // java.io.File joins the two parts with the platform separator.
      String path = (new File(content.rootFolder, content.contentId)).getPath();
      Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
      return path;
   }

   public static final File getDataDirectoryFile(OfflineContent content) {
      Intrinsics.checkNotNullParameter(content, "<this>");
      // The data, .drm and thumb directories are siblings of the content file inside the content
      // path.
      return new File(getContentPath(content), "data");
   }

   public static final File getDrmDirectoryFile(OfflineContent content) {
      Intrinsics.checkNotNullParameter(content, "<this>");
      return new File(getContentPath(content), ".drm");
   }

   /**
    * Prefixes the ids of the content's download requests: "abc-" for contentId "abc".
    */
   public static final String getIdPrefix(OfflineContent content) {
      Intrinsics.checkNotNullParameter(content, "<this>");
      return content.contentId + "-";
   }

   public static final File getThumbnailTrackFile(OfflineContent content) {
      Intrinsics.checkNotNullParameter(content, "<this>");
      // Example: for contentId abc this is rootFolder/abc/thumb/thumb.vtt. Only the path is built;
      // no directory is created.
      return new File(new File(getContentPath(content), "thumb"), "thumb.vtt");
   }
}
