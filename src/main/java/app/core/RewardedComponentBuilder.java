package app.core;

import android.content.Context;

import java.util.Objects;

/** Builds a rewarded component; the context must be set first. */
public final class RewardedComponentBuilder {
    public final RootComponent parent;
    public Context context;
    public String adUnitId;

    public RewardedComponentBuilder(RootComponent parent) {
        this.parent = parent;
    }

    /**
     * Rejects null at once, so a missing context fails here rather than later.
     */
    public RewardedComponentBuilder setContext(Context context) {
        Objects.requireNonNull(context);
        this.context = context;
        return this;
    }

    /**
     * adUnitId is never checked and may still be null here.
     */
    public RewardedComponent build() {
        com.facebook.imageutils.c_2.i(context, Context.class);
        return new RewardedComponent(context, adUnitId);
    }
}
