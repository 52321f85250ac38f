package bridge;

/** Options of a session whose ad is rendered outside the SDK. */
public final class ExternalAdConfig {
}
