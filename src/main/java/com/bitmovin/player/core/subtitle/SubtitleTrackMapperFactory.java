/*
 * Builds a SubtitleTrackMapperImpl from the player configuration, a source id, a TrackListProvider
 * and a FormatLabelProvider. Each get() call resolves all four providers and constructs a new
 * mapper. Because that constructor looks up the source config by id at once, the lookup happens
 * during get() and not during translation, so mappers already built keep the config they saw.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.analytics.FormatLabelProvider;
import com.bitmovin.player.core.source.TrackListProvider;

import javax.inject.Provider;

public final class SubtitleTrackMapperFactory implements ll.b_2 {

   public final Provider<PlayerConfig> playerConfigProvider;

   public final Provider<String> sourceIdProvider;

   public final Provider<TrackListProvider> sourceProviderProvider;

   public final Provider<FormatLabelProvider> labelFormatterProvider;


   public SubtitleTrackMapperFactory(Provider<PlayerConfig> playerConfigProvider, Provider<String> sourceIdProvider, Provider<TrackListProvider> sourceProviderProvider, Provider<FormatLabelProvider> labelFormatterProvider) {

      this.playerConfigProvider = playerConfigProvider;
      this.sourceIdProvider = sourceIdProvider;
      this.sourceProviderProvider = sourceProviderProvider;
      this.labelFormatterProvider = labelFormatterProvider;
   }

   @Override
   public final Object get() {

      PlayerConfig playerConfig = this.playerConfigProvider.get();
      String sourceId = this.sourceIdProvider.get();
      TrackListProvider sourceProvider = this.sourceProviderProvider.get();
      FormatLabelProvider labelFormatter = this.labelFormatterProvider.get();
      return new SubtitleTrackMapperImpl(playerConfig, sourceId, sourceProvider, labelFormatter);
   }
}
