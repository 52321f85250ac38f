/*
 * Runs one of two jobs chosen by kind. Kind 0 returns NotificationAndroidStyleModel.computeStyle
 * for the payload. Any other kind treats the payload as a UserDataSaveJob and writes its pending
 * user data, as serialized JSON, to the session's "user-data" file. It writes only when the value
 * is marked as changed, and it always returns null.
 */
package background;

import app.miraren.core.model.NotificationAndroidStyleModel;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.concurrent.Callable;

import logging.AppLogger;

import ioutil.IoUtils;

import usermetadata.MetadataFileStore;
import usermetadata.UserDataSaveJob;
import usermetadata.UserMetadataSerializer;

public final class DispatchCallable implements Callable {
    public final int kind;
    public final Object payload;

    public DispatchCallable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return NotificationAndroidStyleModel.computeStyle((NotificationAndroidStyleModel) this.payload);
            default:
                UserDataSaveJob job = (UserDataSaveJob) this.payload;
                boolean needsWrite = false;
                String value = null;
                // The value is read and its mark cleared together under the holder's lock, so two
                // jobs can't both take the same pending value. The slow file write runs after the
                // lock is released.
                synchronized (job.userData) {
                    if (job.userData.isMarked()) {
                        String currentValue = job.userData.getReference();
                        job.userData.set(currentValue, false);
                        needsWrite = true;
                        value = currentValue;
                    }
                }
                // When nothing was marked, no file is opened.
                if (needsWrite) {
                    MetadataFileStore metadataFileStore = job.fileStore;
                    String sessionId = job.sessionId;
                    File userDataFile = metadataFileStore.files.getSessionFile(sessionId, "user-data");
                    Writer writer = null;
                    try {
                        String json = new UserMetadataSerializer(value).toString();
                        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userDataFile), MetadataFileStore.CHARSET));
                        writer.write(json);
                        writer.flush();
                    } catch (Exception exception) {
                        AppLogger.DEFAULT.logWarning("Error serializing user metadata.", exception);
                    } finally {
                        // writer is still null here if opening the file failed before it was
                        // assigned.
                        IoUtils.closeQuietly(writer, "Failed to close user metadata file.");
                    }
                }
                return null;
        }
    }
}
