// Stand-in for the media engine's ExtractorsFactory: makes the extractors to try on a stream. Implementers name the two forms either way, so each form hands on to the other.
package com.bitmovin.media3.extractor;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface ExtractorsFactory {
    ExtractorsFactory c1 = new ExtractorsFactory() {
        @Override
        public Extractor[] createExtractors() {
            return new Extractor[0];
        }
    };

    default Extractor[] createExtractors() {
        return c();
    }

    default Extractor[] c() {
        return b(null, Collections.emptyMap());
    }

    default Extractor[] b(Uri uri, Map<String, List<String>> responseHeaders) {
        return createExtractors(uri, responseHeaders);
    }

    default Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return createExtractors();
    }
}
