/*
 * Builds a new SubtitleTrack from an existing one, chosen field by field through a bit mask.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import java.util.List;

public final class SubtitleTrackCopier {
    // Each set bit in mask keeps the track's own value for that property.
    public static SubtitleTrack copyWithDefaults(SubtitleTrack track, String label, boolean isForced, int mask) {
        String newUrl = (mask & 1) != 0 ? track.url : null;
        String newLabel = (mask & 2) != 0 ? track.label : label;
        String newId = (mask & 4) != 0 ? track.id : null;
        boolean newIsDefault = (mask & 8) != 0 ? track.isDefault : false;
        List newRoles = (mask & 0x10) != 0 ? track.roles : null;
        String newLanguage = (mask & 0x20) != 0 ? track.language : null;
        String newMimeType = (mask & 0x40) != 0 ? track.mimeType : null;
        boolean newIsForced = (mask & 0x80) != 0 ? track.isForced : isForced;
        return new SubtitleTrack(newUrl, newMimeType, newLabel, newId, newIsDefault, newLanguage, newIsForced, newRoles);
    }
}
