package listeners;

/** Hears an ad's lifecycle: opened, failed, left the app, clicked, loaded, swiped. */
public interface AdLifecycleListener {
    void onAdOpened();

    /**
     * Receives the error code of the load that failed.
     */
    void onAdFailedToLoad(int errorCode);

    void onAdLeftApplication();

    void onAdClicked();

    void onAdLoaded();

    void onAdSwipeGestureClicked();
}
