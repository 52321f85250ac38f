package app.core;

/** Provides the owner of an ad's web view. */
public final class WebViewModule implements Provider2<WebViewOwner> {
    public final WebViewOwner owner;

    public WebViewModule(WebViewOwner owner) {
        this.owner = owner;
    }


    /**
     * Always returns the owner it was made with, never a new one.
     */
    @Override
    public WebViewOwner get() {
        return owner;
    }
}
