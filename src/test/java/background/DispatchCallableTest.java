package background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import usermetadata.MetadataFileStore;
import usermetadata.SessionFiles;
import usermetadata.UserDataSaveJob;

public class DispatchCallableTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void markedUserIdIsWrittenOnceToTheSessionFile() throws Exception {
        UserDataSaveJob job = new UserDataSaveJob(new MetadataFileStore(new SessionFiles(folder.getRoot())), "session-1");
        // Marked data is what the job treats as pending, so there is something to write.
        job.userData.set("user-42", true);

        new DispatchCallable(job, 1).call();

        File file = new File(folder.getRoot(), "sessions/session-1/user-data");
        assertEquals("{\"userId\":\"user-42\"}", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // Writing clears the mark.
        assertFalse(job.userData.isMarked());
        // With the mark cleared, a second run must not recreate the deleted file. Each marked
        // value is written once.
        file.delete();
        new DispatchCallable(job, 1).call();
        assertFalse(file.exists());
    }
}
