/*
 * Builds the set of receiver entries each time get() is called. It reads the app id, Context,
 * shared executor and entry map from its providers, and null-checks the app id and executor even
 * when the feature flag is off. When RECEIVER_SET_ENABLED reads true, it returns a one-element set
 * with a ListenerEntry pairing an EntryProvider and the executor. Otherwise it returns an empty
 * set.
 */
package app.core;

import android.content.Context;

import com.facebook.imageutils.NullChecks;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class ReceiverSetFactory implements Provider2 {
    public final ProviderRef<String> tokenProvider;
    public final ProviderRef<Context> contextProvider;
    public final ProviderRef<Map<TaskKey, LabelInfo>> entriesProvider;

    public ReceiverSetFactory(ProviderRef tokenProvider, ProviderRef contextProvider,
            ProviderRef entriesProvider) {
        this.tokenProvider = tokenProvider;
        this.contextProvider = contextProvider;
        this.entriesProvider = entriesProvider;
    }

    @Override
    public final Object get() {
        // Each ProviderRef is cast to a concrete provider type, so passing another implementation
        // fails with ClassCastException.
        String appId = ((AppIdProvider) this.tokenProvider).module.config.appId;
        NullChecks.checkNotNull(appId);
        Context context = ((ContextProvider) this.contextProvider).getContext();
        TaskExecutor executor = ThreadPools.executor;
        NullChecks.checkNotNull(executor);
        Map entries = ((MapProvider) this.entriesProvider).get();
        Flag flag = Flags.RECEIVER_SET_ENABLED;
        Set entrySet;
        if (FlagStore.instance.reader.get(flag).booleanValue()) {
          // The client is built over the Context and given a HeaderInterceptor that holds the app
          // id and the int 2 before EntryProvider receives it.
          ClientBuilder clientBuilder =
              new ClientBuilder(new ContextBinder(context));
          clientBuilder.addInterceptor(new HeaderInterceptor(appId, 2));

          EntryProvider receiver = new EntryProvider(clientBuilder, entries);
          entrySet = Collections.singleton(new ListenerEntry<>(receiver, executor));
        } else {
          entrySet = Collections.emptySet();
        }
        NullChecks.checkNotNull(entrySet);
        return entrySet;
    }
}
