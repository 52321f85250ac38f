/*
 * Walks a throwable's cause chain. One helper returns the deepest cause, and the other reports
 * whether any link is an UnknownHostException or a ConnectException. Both stop when a cause points
 * back to the starting throwable, so a cycle through the start cannot loop forever.
 */
package com.bitmovin.player.core.errors;

import java.net.ConnectException;
import java.net.UnknownHostException;

public final class ErrorUtilsKt {
    public static final Throwable getRootCause(Throwable throwable) {
        Throwable current = throwable;
        while (current.getCause() != null) {
            Throwable cause = current.getCause();
            // The chain leads back to the starting throwable
            if (cause == throwable) {
                return cause;
            }
            current = cause;
        }
        return current;
    }

    public static final boolean isConnectionError(Throwable throwable) {
        Throwable current = throwable;
        do {
            boolean isConnectionException = true;
            if (!(current instanceof UnknownHostException) && !(current instanceof ConnectException)) {
                isConnectionException = false;
            }
            if (isConnectionException) {
                return true;
            }
            Throwable cause = current.getCause();
            if (cause == null) {
                return false;
            }
            // A null value here ends the loop, and the method returns false.
            current = cause == throwable ? null : cause;
        } while (current != null);
        return false;
    }

    public interface Marker<T> {}
}
