// Stand-in for Crashlytics' metadata store: where a session's user metadata files go.
package usermetadata;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class MetadataFileStore {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public final SessionFiles files;

    public MetadataFileStore(SessionFiles files) {
        this.files = files;
    }
}
