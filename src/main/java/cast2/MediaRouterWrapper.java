package cast2;

import androidx.mediarouter.media.MediaRouter;

import com.bitmovin.player.core.cast.CastMarker;

/**
 * Holds a MediaRouter under the CastMarker type; adds no behavior.
 */
public final class MediaRouterWrapper implements CastMarker {
    public final MediaRouter router;

    public MediaRouterWrapper(MediaRouter router) {
        this.router = router;
    }
}
