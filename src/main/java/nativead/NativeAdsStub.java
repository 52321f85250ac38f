package nativead;

/** A native ad as the app sees it. */
public abstract class NativeAdsStub {
    /**
     * Returns a boxed Double, so null is a possible result.
     */
    public abstract Double getStarRating();
}
