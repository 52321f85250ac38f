/*
 * Creates the composite loaders used by the media layer. Each loader's loadingEnabled flag is
 * seeded from the player config when it is created, and the most recent loader is kept for later
 * access.
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.SequenceableLoader;
import com.bitmovin.player.core.source.PlayerEnvironment;

public final class LoaderFactory implements CompositeSequenceableLoaderFactory {
    public final PlayerEnvironment configService;
    /**
     * Holds only the loader from the most recent a() call, and is null until a() has run once.
     */
    public CompositeLoader lastCreated;

    public LoaderFactory(PlayerEnvironment playerEnvironment) {
        this.configService = playerEnvironment;
    }

    @Override
    public final SequenceableLoader a(SequenceableLoader... sequenceableLoaderArr) {
        CompositeLoader compositeLoader = new CompositeLoader(sequenceableLoaderArr);
        compositeLoader.loadingEnabled = this.configService.getPlayerConfig().loadingConfig.loadingEnabled;
        this.lastCreated = compositeLoader;
        return compositeLoader;
    }
}
