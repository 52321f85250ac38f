// Stand-in for the media engine's DefaultMediaSourceFactory: only its extractors-factory holder and its subtitle placeholder extractor are used.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.extractor.Extractor;
import com.bitmovin.media3.extractor.ExtractorsFactory;

public final class DefaultMediaSourceFactory {

    private DefaultMediaSourceFactory() {
    }

    public static final class a_2 {
        public final ExtractorsFactory a;

        public a_2(ExtractorsFactory extractorsFactory) {
            this.a = extractorsFactory;
        }
    }

    public static final class b_2 implements Extractor {
        public final Format a;

        public b_2(Format format) {
            this.a = format;
        }

        @Override
        public void release() {
        }
    }
}
