package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.base.internal.Disposable;

/**
 * Disposable tracker that also holds the shared cue anchor defaults and the "Off" track.
 */
public interface CueTracker extends Disposable {
    Cue.AnchorType defaultCueAnchorType = Cue.AnchorType.AnchorTypeMiddle;

    /**
     * Tied to defaultCueAnchorType, so changing that default changes this one too.
     */
    Cue.AnchorType defaultCueLineAnchorType = CueTracker.defaultCueAnchorType;

    /**
     * The subtitle track representing the "Off" option
     */
    SubtitleTrack offSubtitleTrack = new SubtitleTrack("", null, "off", "bitmovin-off", true, null, false);

    /**
     * The "Off" track under the names the cast code reads it by.
     */
    SubtitleTrack OFF_TRACK = offSubtitleTrack;

    SubtitleTrack NONE = offSubtitleTrack;
}
