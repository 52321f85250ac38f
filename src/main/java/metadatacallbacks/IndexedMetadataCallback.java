package metadatacallbacks;

import com.bitmovin.media3.common.Metadata;
import com.bitmovin.player.core.renderer.CustomRenderersFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Hands decoded metadata and its time to the factory's metadata callback, together with the index
 * of the renderer that decoded it.
 */
public final class IndexedMetadataCallback implements Function2<Metadata, Double, Unit> {
    public final CustomRenderersFactory factory;
    public final int rendererIndex;

    public IndexedMetadataCallback(CustomRenderersFactory factory, int rendererIndex) {
        this.factory = factory;
        this.rendererIndex = rendererIndex;
    }

    @Override
    public Unit invoke(Metadata metadata, Double time) {
        // Adds the renderer index so one factory callback can tell the renderers apart.
        factory.metadataCallback.invoke(metadata, time, rendererIndex);
        // Always returns Unit, whatever the callback does.
        return Unit.INSTANCE;
    }
}
