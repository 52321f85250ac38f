/*
 * Builds a media item builder from a source config and the player config. The live configuration
 * is chosen first. If lowLatencyConfig is present, builder.a is set to 0 and targetLatency is
 * ignored. Otherwise a non-negative targetLatency is converted by MediaUtils.toMillis. A negative
 * value leaves mediaItemBuilder.l untouched. The method then sets the URI and MIME type and, when
 * stream keys are given, passes them on.
 */
package com.bitmovin.player.core.source3;

import android.net.Uri;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.source.SourceConfig;

import java.util.List;

import app.core.Intrinsics;

public final class MediaItemFactory {
    public static final MediaItem.Builder createMediaItemBuilder(SourceConfig sourceConfig, List<? extends StreamKey> list, PlayerConfig playerConfig) {
        Intrinsics.f(sourceConfig, "sourceConfig");
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        LiveConfig liveConfig = playerConfig.liveConfig;
        if (liveConfig.lowLatencyConfig != null) {
            MediaItem.LiveConfiguration.Builder builder = new MediaItem.LiveConfiguration.Builder();
            builder.a = 0L;
            MediaItem.LiveConfiguration configuration = new MediaItem.LiveConfiguration(builder);
            mediaItemBuilder.l = new MediaItem.LiveConfiguration.Builder(configuration);
        } else {
            double targetLatency = liveConfig.targetLatency;
            // Zero still counts as a target here. Only negative values skip the live
            // configuration.
            if (targetLatency >= 0.0d) {
                MediaItem.LiveConfiguration.Builder builder = new MediaItem.LiveConfiguration.Builder();
                builder.a = MediaUtils.toMillis(targetLatency);
                MediaItem.LiveConfiguration configuration2 = new MediaItem.LiveConfiguration(builder);
                mediaItemBuilder.l = new MediaItem.LiveConfiguration.Builder(configuration2);
            }
        }
        String str = sourceConfig.url;
        // A null URL leaves the URI null rather than failing here.
        mediaItemBuilder.b = str == null ? null : Uri.parse(str);
        // This throws NoWhenBranchMatchedException for any source type that SourceMimeResolver
        // does not map.
        mediaItemBuilder.c = SourceMimeResolver.getMimeType(sourceConfig);
        if (list != null) {
            mediaItemBuilder.b((List) list);
        }
        return mediaItemBuilder;
    }
}
