// Stand-in for the media engine's extractor flag holder under another invented name.
package app.core;

public final class ReaderConstants {
    public static final int defaultValue = 0;

    private ReaderConstants() {
    }
}
