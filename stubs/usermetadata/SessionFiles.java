// Stand-in for Crashlytics' file store: one folder of files for each session.
package usermetadata;

import java.io.File;

public final class SessionFiles {
    private final File root;

    public SessionFiles(File root) {
        this.root = root;
    }

    public File getSessionFile(String sessionId, String fileName) {
        File sessionDir = new File(new File(root, "sessions"), sessionId);
        sessionDir.mkdirs();
        return new File(sessionDir, fileName);
    }
}
