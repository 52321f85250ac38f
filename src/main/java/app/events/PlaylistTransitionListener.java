package app.events;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelection;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelectionArray;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.source3.MediaUtils;
import com.bitmovin.player.core.analytics.BaseQualitySelector;

public final class PlaylistTransitionListener implements EventListener {
    public final BaseQualitySelector<?> target;

    public PlaylistTransitionListener(BaseQualitySelector<?> target) {
        this.target = target;
    }

    @Override
    public final void a(Event event) {
        BaseQualitySelector<?> selector = target;
        PlayerEvent.PlaylistTransition transition = (PlayerEvent.PlaylistTransition) event;
        // The result of findSupportedSelection is used only to test for null; it is computed again below.
        TrackSelectionArray array = selector.analyticsService.getCurrentTrackSelections();
        if (selector.findSupportedSelection(array) != null) {
            // While disposed the stored group is left alone, but the format is still posted.
            if (!selector.disposed) {
                TrackSelection selection = selector.findSupportedSelection(array);
                TrackGroup group = null;
                if (selection != null) {
                    group = selection.j();
                }
                // Only react when the selected track group changed
                if (!MediaUtils.areEqual(selector.currentTrackGroup, group)) {
                    selector.currentTrackGroup = group;
                    selector.updateQualities(group);
                }
            }
            Format format = selector.getDefaultFormat();
            // Posted to the selector's handler, so the work runs on that handler's thread after this callback
            // returns.
            selector.handler.post(() -> selector.onFormatChanged(format));
        }
    }
}
