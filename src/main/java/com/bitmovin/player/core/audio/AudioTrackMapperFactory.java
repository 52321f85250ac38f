/*
 * Dagger factory for AudioTrackMapper. It holds five providers and, on each get, takes one value
 * from each, in constructor order, to build a new mapper. The static create does nothing beyond
 * calling the constructor.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.core.audioquality.AudioQualityTranslator;
import com.bitmovin.player.core.errors.SourceEventListener;
import com.bitmovin.player.core.source.TrackListProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AudioTrackMapperFactory implements Factory {
    /**
     * The order of these providers follows the AudioTrackMapper constructor: source id, track
     * list, translator, warning listener, id storage.
     */
    public final Provider<String> sourceIdProvider;
    public final Provider<TrackListProvider> sourceProviderProvider;
    public final Provider<AudioQualityTranslator> audioQualityTranslatorProvider;
    public final Provider<SourceEventListener> deficiencyServiceProvider;
    public final Provider<AudioTrackIdStorage> audioTrackIdStorageProvider;

    public static AudioTrackMapperFactory create(Provider<String> provider, Provider<TrackListProvider> provider2, Provider<AudioQualityTranslator> provider3, Provider<SourceEventListener> provider4, Provider<AudioTrackIdStorage> provider5) {
        return new AudioTrackMapperFactory(provider, provider2, provider3, provider4, provider5);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The providers are asked at each get, not when the factory is built, so each mapper gets
        // whatever they return at that moment.
        return new AudioTrackMapper(this.sourceIdProvider.get(), this.sourceProviderProvider.get(), this.audioQualityTranslatorProvider.get(), this.deficiencyServiceProvider.get(), this.audioTrackIdStorageProvider.get());
    }

    public AudioTrackMapperFactory(Provider<String> provider, Provider<TrackListProvider> provider2, Provider<AudioQualityTranslator> provider3, Provider<SourceEventListener> provider4, Provider<AudioTrackIdStorage> provider5) {
        this.sourceIdProvider = provider;
        this.sourceProviderProvider = provider2;
        this.audioQualityTranslatorProvider = provider3;
        this.deficiencyServiceProvider = provider4;
        this.audioTrackIdStorageProvider = provider5;
    }
}
