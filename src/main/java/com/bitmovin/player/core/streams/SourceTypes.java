/*
 * Holds a fixed array of five track deserializers, three stream key factories plus progressive and
 * thumbnail ones. It also holds a lookup table from SourceType ordinals to case numbers.
 */
package com.bitmovin.player.core.streams;

import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.download3.ProgressiveDownloadState;
import com.bitmovin.player.core.download3.ThumbDownloadState;
import com.bitmovin.player.core.download3.Persistable;
import com.bitmovin.player.core.streamkey.DashStreamKey;
import com.bitmovin.player.core.streamkey.HlsStreamKey;
import com.bitmovin.player.core.streamkey.SmoothStreamKey;

public final class SourceTypes {
   public static final Persistable.TrackDeserializer[] supportedSourceTypes;

   static {
      new SourceTypes();
      supportedSourceTypes = new Persistable.TrackDeserializer[]{DashStreamKey.factory, HlsStreamKey.factory, SmoothStreamKey.factory, ProgressiveDownloadState.progressiveDeserializer, ThumbDownloadState.thumbDeserializer};
   }

   private SourceTypes() {
      super();
   }

   public static final class WhenMappings {
      public static final int[] $SwitchMap$com$bitmovin$player$api$source$SourceType;

      static {
         // Each listed type gets its case number: Dash 1, Hls 2, Smooth 3, Progressive 4, and any
         // other constant keeps 0. A NoSuchFieldError, raised if a constant is absent from the
         // SourceType loaded at run time, is caught so the table still builds.
         int[] mapping = new int[SourceType.values().length];
         try {
            mapping[SourceType.Dash.ordinal()] = 1;
         } catch (NoSuchFieldError e) {}
         try {
            mapping[SourceType.Hls.ordinal()] = 2;
         } catch (NoSuchFieldError e) {}
         try {
            mapping[SourceType.Smooth.ordinal()] = 3;
         } catch (NoSuchFieldError e) {}
         try {
            mapping[SourceType.Progressive.ordinal()] = 4;
         } catch (NoSuchFieldError e) {}
         $SwitchMap$com$bitmovin$player$api$source$SourceType = mapping;
      }
   }
}
