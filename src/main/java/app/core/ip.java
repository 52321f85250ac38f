package app.core;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/** The data of one ad request: its custom extras and its targeting keywords. */
public final class ip {
    public final Bundle e;
    public final Set<String> f;

    public ip() {
        this.e = new Bundle();
        this.f = new HashSet<>();
    }

    /** A copy of the data a builder collected, so later changes to the builder do not reach the request. */
    public ip(ip builder) {
        // The bundle copy is shallow, so mutable values inside it stay shared with the builder.
        this.e = new Bundle(builder.e);
        this.f = new HashSet<>(builder.f);
    }
}
