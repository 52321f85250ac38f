/*
 * Builds a MediaSourceCreator from nine injected providers. The constructor only stores them, and
 * nothing is resolved until get(). Then each provider is asked once and the nine results go to the
 * MediaSourceCreator constructor in field order. Each get() therefore yields a new
 * MediaSourceCreator, and whether its dependencies are shared depends on what the providers
 * return. The static create method builds the same object as the constructor, with the same
 * argument order.
 */
package com.bitmovin.player.core.source2;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.analytics.DownloadQualityListener;
import com.bitmovin.player.core.mediasource.MediaSourceListener;
import com.bitmovin.player.core.source.TrackListProvider;

import javax.inject.Provider;

public final class SourceManagerFactory implements ll.b_2 {
   public final Provider<String> url;
   public final Provider<PlayerConfig> config;
   public final Provider<Handler> handler;
   public final Provider<TrackListProvider> playerStore;
   public final Provider<MediaSourceListener> sourceLoader;
   public final Provider<DataSourceFactoryProvider> sourceFactories;
   public final Provider<MediaSourceFactories> mediaSourceFactories;
   public final Provider<SubtitleSourceResolver> subtitleResolver;
   public final Provider<DownloadQualityListener> sourceReporter;

   /**
    * Stores the providers without calling them, so a provider whose value is not ready yet is not
    * touched here.
    */
   public SourceManagerFactory(Provider<String> url, Provider<PlayerConfig> config, Provider<Handler> handler, Provider<TrackListProvider> playerStore, Provider<MediaSourceListener> sourceLoader, Provider<DataSourceFactoryProvider> sourceFactories, Provider<MediaSourceFactories> mediaSourceFactories, Provider<SubtitleSourceResolver> subtitleResolver, Provider<DownloadQualityListener> sourceReporter) {
      super();
      this.url = url;
      this.config = config;
      this.handler = handler;
      this.playerStore = playerStore;
      this.sourceLoader = sourceLoader;
      this.sourceFactories = sourceFactories;
      this.mediaSourceFactories = mediaSourceFactories;
      this.subtitleResolver = subtitleResolver;
      this.sourceReporter = sourceReporter;
   }

   @Override
   public final Object get() {
      // Arguments are passed by position. If the MediaSourceCreator parameters are reordered, this
      // call must be reordered too, or values of the same type, such as two handlers or two
      // listeners, could end up in the wrong slot without any error.
      return new MediaSourceCreator(this.url.get(), this.config.get(), this.handler.get(), this.playerStore.get(), this.sourceLoader.get(), this.sourceFactories.get(), this.mediaSourceFactories.get(), this.subtitleResolver.get(), this.sourceReporter.get());
   }

   /**
    * Static entry point that forwards every argument unchanged to the constructor, in the same
    * order.
    */
   public static SourceManagerFactory create(Provider<String> url, Provider<PlayerConfig> config, Provider<Handler> handler, Provider<TrackListProvider> playerStore, Provider<MediaSourceListener> sourceLoader, Provider<DataSourceFactoryProvider> sourceFactories, Provider<MediaSourceFactories> mediaSourceFactories, Provider<SubtitleSourceResolver> subtitleResolver, Provider<DownloadQualityListener> sourceReporter) {
      return new SourceManagerFactory(url, config, handler, playerStore, sourceLoader, sourceFactories, mediaSourceFactories, subtitleResolver, sourceReporter);
   }
}
