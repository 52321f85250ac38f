// Stand-in for the media engine's extractors factory under an invented name.
package app.core;

import android.net.Uri;

import java.util.Map;

public interface ExtractorProvider {
    ContainerExtractor[] getDefaultExtractors(Uri uri, Map headers);
}
