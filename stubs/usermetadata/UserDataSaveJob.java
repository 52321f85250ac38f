// Stand-in for Crashlytics' user metadata of one session: the user id, marked while it waits to be written.
package usermetadata;

import java.util.concurrent.atomic.AtomicMarkableReference;

public final class UserDataSaveJob {
    public final AtomicMarkableReference<String> userData = new AtomicMarkableReference<>(null, false);
    public final MetadataFileStore fileStore;
    public final String sessionId;

    public UserDataSaveJob(MetadataFileStore fileStore, String sessionId) {
        this.fileStore = fileStore;
        this.sessionId = sessionId;
    }
}
