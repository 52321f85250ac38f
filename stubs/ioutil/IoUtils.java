// Stand-in for Crashlytics' quiet close helper.
package ioutil;

import java.io.Closeable;
import java.io.IOException;

import logging.AppLogger;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                AppLogger.DEFAULT.logWarning(message, e);
            }
        }
    }
}
