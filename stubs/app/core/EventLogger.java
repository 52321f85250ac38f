// Stand-in for the ads SDK's event logger.
package app.core;

public interface EventLogger {
    void log(int code, String message);

    void logError(int code, long elapsedMillis, Exception error);
}
