/*
 * Builds a new NtpTimeSource on every get(), fetching the emitter, player environment and
 * SyncModule from their providers at that moment. The emitter comes from contextProvider and
 * becomes the source's networkInfo. Each returned source starts its own timer and SNTP queries in
 * its constructor and keeps them running until it is disposed.
 */
package com.bitmovin.player.core.sync;

import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.source.PlayerEnvironment;

public final class NtpTimeSourceFactory implements ll.b_2<NtpTimeSource> {

    public final javax.inject.Provider<GeneralEmitter> contextProvider;
    public final javax.inject.Provider<PlayerEnvironment> playerConfigProvider;
    public final javax.inject.Provider<SyncModule> syncModuleProvider;

    public NtpTimeSourceFactory(
        javax.inject.Provider<GeneralEmitter> contextProvider,
        javax.inject.Provider<PlayerEnvironment> playerConfigProvider,
        javax.inject.Provider<SyncModule> syncModuleProvider
    ) {
        this.contextProvider = contextProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.syncModuleProvider = syncModuleProvider;
    }

    @Override
    public final NtpTimeSource get() {
        return new NtpTimeSource(
            this.contextProvider.get(),
            this.playerConfigProvider.get(),
            this.syncModuleProvider.get()
        );
    }
}
