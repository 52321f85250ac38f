/*
 * Declares one builder method per media source kind: progressive HTTP, DASH, Smooth Streaming and
 * HLS. Each takes the same DataSourceFactoryHolder and returns a factory, not a built source.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.media3.exoplayer.dash.DashMediaSource;
import com.bitmovin.media3.exoplayer.hls.HlsMediaSource;
import com.bitmovin.media3.exoplayer.smoothstreaming.SsMediaSource;

public interface MediaSourceFactories {
   /**
    * Progressive HTTP uses the player's own HttpProgressiveMediaSource factory, while the other
    * three use the media3 factories.
    */
   com.bitmovin.player.core.mediasource.HttpProgressiveMediaSource.Factory createSourceFactory(DataSourceFactoryHolder factoryHolder);

   DashMediaSource.Factory createDashFactory(DataSourceFactoryHolder factoryHolder);

   SsMediaSource.Factory createSsFactory(DataSourceFactoryHolder factoryHolder);

   HlsMediaSource.Factory createHlsFactory(DataSourceFactoryHolder factoryHolder);
}
