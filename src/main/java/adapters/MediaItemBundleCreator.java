/*
 * Combines a Bundle creator that rebuilds a MediaItem, a JSON frame parser, a Boolean feature-flag
 * lookup and a predicate whose target is chosen by a kind code. FormatBundleCreator parses thread
 * frames through instanceA, so readJson here must keep returning parsed frames.
 */
package adapters;

import android.os.Bundle;
import android.util.JsonReader;

import bg.JsonCodecs;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.MediaMetadata;
import com.launchdarkly.reactnative.LaunchdarklyReactNativeClientModule;
import com.launchdarkly.sdk.EvaluationDetail;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.e0_2;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONObject;

import sdk.pendo.io.actions.GuidesManager;

public final class MediaItemBundleCreator implements Bundleable.Creator, JsonCodecs.Parser, LaunchdarklyReactNativeClientModule.l_2,
        sdk.pendo.io.o5.j_2 {
    public static final MediaItemBundleCreator instanceS = new MediaItemBundleCreator(0);
    public static final MediaItemBundleCreator instanceA = new MediaItemBundleCreator(1);
    public static final MediaItemBundleCreator instanceF0 = new MediaItemBundleCreator(2);
    public static final MediaItemBundleCreator instanceT0 = new MediaItemBundleCreator(3);
    public static final MediaItemBundleCreator instanceU0 = new MediaItemBundleCreator(4);
    /**
     * Read only by test: code 3 selects the guide check, and every other code selects the
     * JSONObject check.
     */
    public final int kind;

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
      // A missing id falls back to the default passed to getString.
      String mediaId = bundle.getString(MediaItem.w0, "");
      Objects.requireNonNull(mediaId);
      Bundle liveBundle = bundle.getBundle(MediaItem.x0);
      MediaItem.LiveConfiguration liveConfiguration;
      // Each nested part is optional. A missing bundle yields the library's default constant for
      // that part, while a present one is rebuilt by that part's own creator.
      if (liveBundle == null) {
         liveConfiguration = MediaItem.LiveConfiguration.u0;
      } else {
         liveConfiguration = (MediaItem.LiveConfiguration)MediaItem.LiveConfiguration.A0.fromBundle(liveBundle);
      }

      Bundle metadataBundle = bundle.getBundle(MediaItem.y0);
      MediaMetadata mediaMetadata;
      if (metadataBundle == null) {
         mediaMetadata = MediaMetadata.X0;
      } else {
         mediaMetadata = (MediaMetadata)MediaMetadata.p2.fromBundle(metadataBundle);
      }

      Bundle clippingBundle = bundle.getBundle(MediaItem.z0);
      MediaItem.ClippingProperties clippingProperties;
      if (clippingBundle == null) {
         clippingProperties = MediaItem.ClippingProperties.B0;
      } else {
         clippingProperties = (MediaItem.ClippingProperties)MediaItem.ClippingConfiguration.A0.fromBundle(clippingBundle);
      }

      Bundle requestBundle = bundle.getBundle(MediaItem.A0);
      MediaItem.RequestMetadata requestMetadata;
      if (requestBundle == null) {
         requestMetadata = MediaItem.RequestMetadata.f0;
      } else {
         requestMetadata = (MediaItem.RequestMetadata)MediaItem.RequestMetadata.w0.fromBundle(requestBundle);
      }

      // The parameter is reused for the nested local-configuration bundle, so every read of the
      // outer bundle must stay above this line.
      bundle = bundle.getBundle(MediaItem.B0);
      MediaItem.LocalConfiguration localConfiguration;
      if (bundle == null) {
         // A missing local configuration stays null instead of taking a default.
         localConfiguration = null;
      } else {
         localConfiguration = (MediaItem.LocalConfiguration)MediaItem.LocalConfiguration.E0.fromBundle(bundle);
      }

      // Constructor argument order differs from read order: id, clipping, local, live, metadata,
      // request.
      return new MediaItem(mediaId, clippingProperties, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata);
   }

    public MediaItemBundleCreator(int kind) {
      this.kind = kind;
   }

    @Override
    public final EvaluationDetail a(e0_2 client, String key, Object value) {
      // The Boolean argument becomes the default value passed with the key to client.x, and
      // client.c converts the result with the Boolean converter.
      return client.c(client.x(key, LDValue.of((Boolean)value), true, true), LDValue.Convert.Boolean);
   }

    @Override
    public final Object readJson(JsonReader reader) throws IOException {
      return JsonCodecs.parseFrame(reader);
   }

    @Override
    public final boolean test(Object value) {
      switch (this.kind) {
         case 3:
            return GuidesManager.m(value);
         default:
            return sdk.pendo.io.n7.f_2.g((JSONObject)value);
      }
   }
}
