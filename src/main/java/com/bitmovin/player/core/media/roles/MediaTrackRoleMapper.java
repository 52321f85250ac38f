/*
 * Converts the bit flags in a media3 Format's roleFlags into MediaTrackRole entries. Each entry
 * carries the DASH role scheme URI and one role value. A nested WhenMappings table gives branch
 * numbers indexed by MediaFilter ordinal.
 */
package com.bitmovin.player.core.media.roles;

import com.bitmovin.media3.common.Format;
import com.bitmovin.player.api.media.MediaTrackRole;

import java.util.ArrayList;
import java.util.List;

import vl.r_2;

public final class MediaTrackRoleMapper {

    /**
     * Branch numbers of a media filter switch: Strict is the first branch, Loose the second, None
     * the third.
     */
    public static final class WhenMappings {
        /**
         * Sized to MediaFilter.values().length; any ordinal not assigned in the static block keeps
         * the Java default 0.
         */
        public static final int[] $SwitchMap$com$bitmovin$player$api$media$MediaFilter;

        static {
            int[] map = new int[com.bitmovin.player.api.media.MediaFilter.values().length];
            map[com.bitmovin.player.api.media.MediaFilter.Strict.ordinal()] = 1;
            map[com.bitmovin.player.api.media.MediaFilter.Loose.ordinal()] = 2;
            map[com.bitmovin.player.api.media.MediaFilter.None.ordinal()] = 3;
            $SwitchMap$com$bitmovin$player$api$media$MediaFilter = map;
        }

        /**
         * Private constructor, so no instance of the table class can be made outside it.
         */
        private WhenMappings() {
        }
    }

    /**
     * Tests each flag bit separately, so several roles can come back for one format, in the order
     * of the checks below. Example: roleFlags 129 (1 + 128) gives [main, subtitle]; 0 gives an
     * empty list; a null format throws NullPointerException.
     */
    public static final List<MediaTrackRole> toTrackRoles(Format format) {
        List<MediaTrackRole> mutableListOf = new ArrayList<>();
        if ((format.roleFlags & 1) != 0) {
            mutableListOf.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "main", null));
        }
        if ((format.roleFlags & 2) != 0) {
            mutableListOf.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "alternate", null));
        }
        if ((format.roleFlags & 4) != 0) {
            mutableListOf.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "supplementary", null));
        }
        if ((format.roleFlags & 8) != 0) {
            mutableListOf.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "commentary", null));
        }
        if ((format.roleFlags & 16) != 0) {
            mutableListOf.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "dub", null));
        }
        if ((format.roleFlags & 32) != 0) {
            mutableListOf.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "emergency", null));
        }
        if ((format.roleFlags & 64) != 0) {
            mutableListOf.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "caption", null));
        }
        if ((format.roleFlags & 128) != 0) {
            mutableListOf.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "subtitle", null));
        }
        if ((format.roleFlags & 256) != 0) {
            mutableListOf.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "sign", null));
        }
        if ((format.roleFlags & 512) != 0) {
            mutableListOf.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "description", null));
        }
        // Checked before the 2048 bit, so the list order follows the checks and not bit size:
        // 1048576 + 2048 gives [forced_subtitle, enhanced-audio-intelligibility]. Bits not tested
        // here, such as 1024, add no role.
        if ((format.roleFlags & 1048576) != 0) {
            mutableListOf.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "forced_subtitle", null));
        }
        if ((format.roleFlags & 2048) != 0) {
            mutableListOf.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "enhanced-audio-intelligibility", null));
        }
        // The built list is passed through r_2.c0 and that call's result is returned.
        return r_2.c0(mutableListOf);
    }
}
