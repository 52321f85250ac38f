/*
 * Holds a replaceable SubtitleTrackController in a public mutable field and adds no methods.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.api.media.subtitle.SubtitleTrackController;

public class DelegatingSubtitleTrackController implements SubtitleTrackController {

    public SubtitleTrackController controller;
}
