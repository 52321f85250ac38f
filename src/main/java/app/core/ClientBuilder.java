package app.core;

import java.util.ArrayList;
import java.util.List;

/** Builds a receiver client: its context binding and interceptors. */
public final class ClientBuilder {
    public final ContextBinder binder;

    public ClientBuilder(ContextBinder binder) {
        this.binder = binder;
    }


    public final List<HeaderInterceptor> interceptors = new ArrayList<>();

    /**
     * Interceptors are kept in the order added; returns this so calls can be chained.
     */
    public ClientBuilder addInterceptor(HeaderInterceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }
}
