/*
 * Bundles the collaborators that thumbnail parsing needs: a scope provider, a playlist loader, a
 * source event listener and a key-value parser. The image playlist parser reads tile attributes
 * through hlsManifestParser.
 */
package com.bitmovin.player.core.thumbnail3;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.errors.SourceEventListener;
import com.bitmovin.player.core.source3.KeyValueParser;
import com.bitmovin.player.core.thumbnail.PlaylistLoader;

public final class ThumbnailDependencies {
    public final ScopeProvider scopeProvider;
    public final PlaylistLoader loader;
    public final SourceEventListener deficiencyService;
    public final KeyValueParser hlsManifestParser;

    public ThumbnailDependencies(ScopeProvider scopeProvider, PlaylistLoader loader,
                                 SourceEventListener deficiencyService, KeyValueParser hlsManifestParser) {
        this.scopeProvider = scopeProvider;
        this.loader = loader;
        this.deficiencyService = deficiencyService;
        this.hlsManifestParser = hlsManifestParser;
    }
}
