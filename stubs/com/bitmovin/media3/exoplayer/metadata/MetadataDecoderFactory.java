// Stand-in for the media engine's metadata decoder factory (MetadataDecoderFactory): ID3 and event
// messages by default.
package com.bitmovin.media3.exoplayer.metadata;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.extractor.metadata.MetadataDecoder;
import com.bitmovin.media3.extractor.metadata.emsg.EventMessageDecoder;
import com.bitmovin.media3.extractor.metadata.id3.Id3Decoder;

public interface MetadataDecoderFactory {
    /**
     * Only ID3 and emsg here; the real default also decodes SCTE-35 and ICY metadata.
     */
    MetadataDecoderFactory DEFAULT = new MetadataDecoderFactory() {
        @Override
        public MetadataDecoder createDecoder(Format format) {
            if ("application/id3".equals(format.A0)) {
                return new Id3Decoder();
            }
            if ("application/x-emsg".equals(format.A0)) {
                return new EventMessageDecoder();
            }
            throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + format.A0);
        }

        @Override
        public boolean supportsFormat(Format format) {
            return "application/id3".equals(format.A0) || "application/x-emsg".equals(format.A0);
        }
    };

    MetadataDecoder createDecoder(Format format);

    boolean supportsFormat(Format format);
}
