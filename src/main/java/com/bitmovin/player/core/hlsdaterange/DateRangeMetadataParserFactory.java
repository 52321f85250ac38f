/*
 * Dagger factory that builds a new DateRangeMetadataParser on every get call, taking its
 * KeyValueParser from the injected provider at that moment.
 */
package com.bitmovin.player.core.hlsdaterange;

import com.bitmovin.player.core.source3.KeyValueParser;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DateRangeMetadataParserFactory implements Factory {
    public final Provider<KeyValueParser> hlsManifestParserProvider;

    public DateRangeMetadataParserFactory(Provider<KeyValueParser> provider) {
        this.hlsManifestParserProvider = provider;
    }

    @Override
    public Object get() {
        return new DateRangeMetadataParser(this.hlsManifestParserProvider.get());
    }
}
