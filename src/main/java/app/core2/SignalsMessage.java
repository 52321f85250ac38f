package app.core2;

import java.util.Objects;

/** The signals collected for an ad request. */
public final class SignalsMessage extends GeneratedMessage {
    private static final SignalsMessage DEFAULT_INSTANCE = new SignalsMessage();

    /**
     * setSessionId rejects null, so this stays non-null when set through it.
     */
    public String sessionId = "";
    /**
     * Stays null until setViewMetrics stores one.
     */
    public ViewMetricsMessage viewMetrics;

    public static SignalsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSessionId(SignalsMessage message, String value) {
        // Throws NullPointerException on null.
        Objects.requireNonNull(value);
        message.sessionId = value;
    }

    public static void setViewMetrics(SignalsMessage message, ViewMetricsMessage value) {
        Objects.requireNonNull(value);
        message.viewMetrics = value;
    }
}
