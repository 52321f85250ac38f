/*
 * Bundles unrelated single-method callbacks, with a kind code fixed per instance. It holds a
 * scoring function over MediaCodecInfo, two value converters, a Bundle creator for an ads
 * configuration, a frame parser and a list predicate. Only apply reads kind; the other methods
 * behave the same for every instance.
 */
package adapters;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;

import bg.JsonCodecs;
import storage.BlobStore;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecInfo;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecUtil;
import com.launchdarkly.sdk.LDValue;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class CodecInfoFilter implements Bundleable.Creator, MediaCodecUtil.e_2, BlobStore.Function, JsonCodecs.Parser,
        Function, sdk.pendo.io.o5.j_2 {
    public static final CodecInfoFilter INSTANCE_S = new CodecInfoFilter(0);
    public static final CodecInfoFilter INSTANCE_A = new CodecInfoFilter(1);
    public static final CodecInfoFilter INSTANCE_F0 = new CodecInfoFilter(2);
    public static final CodecInfoFilter INSTANCE_T0 = new CodecInfoFilter(3);
    public static final CodecInfoFilter INSTANCE_U0 = new CodecInfoFilter(4);
    public static final CodecInfoFilter INSTANCE_V0 = new CodecInfoFilter(5);

    /**
     * Set once at construction; the six shared instances use codes 0 to 5.
     */
    public final int kind;

    public CodecInfoFilter(int kind) {
      this.kind = kind;
   }

    @Override
    public final Object apply(Object value) {
      switch (this.kind) {
         case 2:
            // Kind 2 advances the cursor and returns whether a row was reached. Every other kind
            // wraps the Boolean argument as an LDValue.
            return ((Cursor)value).moveToNext();
         default:
            return LDValue.of((Boolean)value);
      }
   }

    // Software codecs score 1; before API 26 the MTK raw audio decoder scores -1.
    @Override
    public final int d(Object value) {
      MediaCodecInfo info = (MediaCodecInfo)value;
      int score;
      Pattern pattern = MediaCodecUtil.a;
      String name = info.a;
      // Prefix checks are case-sensitive. For example, "c2.android.aac.decoder" scores 1, and
      // "OMX.MTK.AUDIO.DECODER.RAW" scores -1 below level 26 and 0 from 26 on. Any other name
      // scores 0.
      if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
         score = 0;
         if (Util.a < 26) {
            if (name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
               score = -1;
            }
         }
      } else {
         score = 1;
      }

      return score;
   }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
      Uri adTagUri = (Uri)bundle.getParcelable(MediaItem.AdsConfiguration.s);
      // A bundle without the ad tag Uri fails here with NullPointerException before any builder is
      // created.
      Objects.requireNonNull(adTagUri);
      MediaItem.AdsConfiguration.Builder builder = new MediaItem.AdsConfiguration.Builder(adTagUri);
      return new MediaItem.AdsConfiguration(builder);
   }

    @Override
    public final Object readJson(JsonReader reader) throws IOException {
      return JsonCodecs.parseFrame(reader);
   }

    @Override
    public final boolean test(Object value) {
      return sdk.pendo.io.n7.f_2.c((List)value);
   }
}
