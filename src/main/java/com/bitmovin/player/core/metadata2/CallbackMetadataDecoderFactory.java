/*
 * Builds metadata decoders from the default media3 factory and wraps each one in a
 * CallbackMetadataDecoder that shares a single callback, so every decoded metadata batch is
 * reported with its time. Format support is decided entirely by the default factory.
 */
package com.bitmovin.player.core.metadata2;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.exoplayer.metadata.MetadataDecoderFactory;
import com.bitmovin.media3.extractor.metadata.MetadataDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.core.Intrinsics;

public final class CallbackMetadataDecoderFactory implements MetadataDecoderFactory {
    public final MetadataDecoderFactory delegate;
    public final Function2<Metadata, Double, Unit> callback;

    public CallbackMetadataDecoderFactory(Function2 function2) {
        this.callback = function2;
        // The delegate is always MetadataDecoderFactory.DEFAULT; no other factory can be supplied.
        MetadataDecoderFactory metadataDecoderFactory = MetadataDecoderFactory.DEFAULT;
        this.delegate = metadataDecoderFactory;
    }

    @Override // com.bitmovin.media3.exoplayer.metadata.MetadataDecoderFactory
    public MetadataDecoder createDecoder(Format format) {
        Intrinsics.f(format, "format");
        MetadataDecoder createDecoder = this.delegate.createDecoder(format);
        Intrinsics.e(createDecoder, "createDecoder(...)");
        // Each call creates a new wrapper, but all wrappers hold the same callback instance.
        return new CallbackMetadataDecoder(createDecoder, this.callback);
    }

    @Override // com.bitmovin.media3.exoplayer.metadata.MetadataDecoderFactory
    public boolean supportsFormat(Format format) {
        Intrinsics.f(format, "p0");
        return this.delegate.supportsFormat(format);
    }
}
