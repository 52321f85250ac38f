// Stand-in for the media engine's extractor flag holder under an invented name.
package app.core;

public final class ExtractorConfig {
    public static final int flags = 0;

    private ExtractorConfig() {
    }
}
