package app.core;

import com.google.common.base.Function;

/** Turns the advertising ID into the ad ID signal; with ad tracking limited, no ID goes into the query. */
public final class bg1 {
    public static final Function<Object, eg1> a = info -> {
        AdIdInfo adIdInfo = (AdIdInfo) info;
        // A null info and limited ad tracking both give an ID of null.
        return new eg1(adIdInfo == null || adIdInfo.limitAdTracking ? null : adIdInfo.id);
    };

    private bg1() {
    }
}
