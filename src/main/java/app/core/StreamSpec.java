package app.core;

import android.net.Uri;

/** Which bytes of a uri to open: from a position, up to a length (-1 for unknown). */
public final class StreamSpec {
    public final Uri uri;
    public final long absolutePosition;
    public final long position;
    public final long length;

    /**
     * Stores both positions separately and unchecked; a length of -1 means the end is unknown.
     */
    public StreamSpec(Uri uri, long absolutePosition, long position, long length) {
        this.uri = uri;
        this.absolutePosition = absolutePosition;
        this.position = position;
        this.length = length;
    }
}
