/*
 * Runnable whose run always throws IllegalStateException, reporting that the UI in use is not a
 * supported 3.x version.
 */
package uievents;

public final class UnsupportedUiStub implements Runnable {
    public static final UnsupportedUiStub INSTANCE = new UnsupportedUiStub();

    @Override
    public final void run() {
        throw new IllegalStateException("Unsupported Bitmovin Player UI used. Please use any Bitmovin Player UI 3.x.");
    }
}
