package ads.size;

import androidx.annotation.RecentlyNonNull;

import pa.f_2;

/**
 * Banner ad size that wraps a {@link f_2}.
 */
@Deprecated
public final class AdSize {
    /**
     * Negative width and height pass to f_2 unchanged; this class does no range check on any size
     * it is given.
     */
    @RecentlyNonNull
    public static final AdSize AUTO_HEIGHT = new AdSize(-1, -2);
    @RecentlyNonNull
    public static final AdSize BANNER = new AdSize(320, 50);
    @RecentlyNonNull
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    @RecentlyNonNull
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    @RecentlyNonNull
    public static final AdSize LEADERBOARD = new AdSize(728, 90);
    @RecentlyNonNull
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600);

    public final f_2 wrappedSize;

    /**
     * Creates an instance for the given width and height.
     */
    public AdSize(final int width, final int height) {
        this(new f_2(width, height));
    }

    /**
     * Constructor with a wrapped size.
     */
    public AdSize(final f_2 wrappedSize) {
        this.wrappedSize = wrappedSize;
    }

    /**
     * hashCode and equals both defer to wrappedSize, so they agree with each other exactly as far
     * as f_2's own pair does.
     */
    @Override
    public final int hashCode() {
        return wrappedSize.hashCode();
    }

    @Override
    public final boolean equals(@RecentlyNonNull final Object o) {
        // instanceof is false for null, so a null argument returns false.
        if (!(o instanceof AdSize)) {
            return false;
        }

        final AdSize other = (AdSize) o;
        return wrappedSize.equals(other.wrappedSize);
    }

    /**
     * Returns the text form held by the wrapped size.
     */
    @Override
    @RecentlyNonNull
    public final String toString() {
        // Returns field c of the wrapped size as it is; no text is built here.
        return wrappedSize.c;
    }

}
