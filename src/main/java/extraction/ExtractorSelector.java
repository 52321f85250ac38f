package extraction;

import android.net.Uri;

import java.io.IOException;

import app.core.StreamExtractor;
import app.core.StreamInput;

/** Picks the extractor that understands the input. */
public interface ExtractorSelector {
    /**
     * May read from the input to decide. It can block, be interrupted, or fail with IOException.
     */
    StreamExtractor select(StreamInput input, Uri uri) throws IOException, InterruptedException;
}
