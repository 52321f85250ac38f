/*
 * Decides whether one format of a track group should be left out. It checks a bit in the format's
 * flags first, then compares i2 with a threshold set by the configured audio or video media
 * filter.
 */
package com.bitmovin.player.core.analytics;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.player.api.media.MediaFilter;
import com.bitmovin.player.core.media.roles.MediaTrackRoleMapper;
import com.bitmovin.player.core.source.PlayerEnvironment;

import kotlin.NoWhenBranchMatchedException;

import app.core.ql2;

public final class MediaFilterSupport {

    public static final boolean isExcluded(PlayerEnvironment playerEnvironment, TrackGroup trackGroup, int i, int i2) {
        Format format = trackGroup.formats[i];
        ql2.e(format, "getFormat(...)");
        boolean included = true;
        // Formats with flag 0x4000 set are always excluded
        if ((format.t0 & 16384) != 0) {
            return true;
        }
        int i3 = trackGroup.A;
        MediaFilter mediaFilter = MediaFilter.None;
        // A group type of 1 uses the audio filter and 2 the video filter; any other type keeps
        // MediaFilter.None.
        if (i3 == 1) {
            mediaFilter = playerEnvironment.getPlayerConfig().trackFilters.audioFilter;
        } else if (i3 == 2) {
            mediaFilter = playerEnvironment.getPlayerConfig().trackFilters.videoFilter;
        }
        ql2.f(mediaFilter, "$this$includes");
        // Example: under the first mapped case an i2 of 3 is below 4, so the format is excluded;
        // under the second case the same 3 passes; the third case never excludes. An unmapped
        // filter throws.
        switch (MediaTrackRoleMapper.WhenMappings.$SwitchMap$com$bitmovin$player$api$media$MediaFilter[mediaFilter.ordinal()]) {
            case 1:
                if (i2 < 4) {
                    included = false;
                    break;
                }
                break;
            case 2:
                if (i2 < 3) {
                    included = false;
                    break;
                }
                break;
            case 3:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return true ^ included;
    }
}
