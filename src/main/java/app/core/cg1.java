package app.core;

import com.google.common.base.Function;

/** Recovers a failed ad ID fetch as a signal without an ad ID. */
public final class cg1 implements Function<Throwable, eg1> {
    public final AdIdQueryFetcher fetcher;

    public cg1(AdIdQueryFetcher fetcher) {
        this.fetcher = fetcher;
    }


    @Override
    public eg1 apply(Throwable failure) {
        return new eg1(null);
    }
}
