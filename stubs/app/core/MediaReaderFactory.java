// Stand-in for the media engine's extractors factory under another invented name.
package app.core;

import android.net.Uri;

import java.util.Map;

public interface MediaReaderFactory {
    MediaReader[] createReaders(Uri uri, Map headers);
}
