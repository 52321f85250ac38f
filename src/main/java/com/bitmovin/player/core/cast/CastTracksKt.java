/*
 * Reads track information from a cast MediaStatus. It matches the player's tracks against the
 * receiver's active track ids, and filters the media info's tracks by type, and text tracks also
 * by subtype. A null status, media info or track list never causes a throw; it yields null or an
 * empty list.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.core.subtitle.CueTracker;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CastTracksKt {
    /**
     * Returns the first track, in list order, whose id parsed as a long is among the active track
     * ids; the off track is skipped. Example: ids "3" and "5" with active ids [5] return the "5"
     * track. It returns null for an empty list, a null status, missing active ids or no match.
     * When active ids exist, any other non-numeric id makes Long.parseLong throw.
     */
    public static final <T extends Track> T findActiveTrack(MediaStatus castMediaStatus, List<? extends T> tracks) {
        T t;
        Iterator<? extends T> it = tracks.iterator();
        while (true) {
            if (!it.hasNext()) {
                t = null;
                break;
            }
            t = it.next();
            T track = t;
            // The off-track test comes first, so the off track's id never reaches Long.parseLong.
            if (!Intrinsics.areEqual(track.getId(), CueTracker.OFF_TRACK.getId())) {
                long[] activeTrackIds;
                if (((castMediaStatus == null || (activeTrackIds = castMediaStatus.getActiveTrackIds()) == null) ? false : ArraysKt.contains(activeTrackIds, Long.parseLong(((Track) track).getId())))) {
                    break;
                }
            }
        }
        return t;
    }

    /**
     * Keeps media tracks whose type is 2, in the receiver's order. A null status, media info or
     * track list yields Kotlin's shared empty list, which cannot be modified.
     */
    public static final List<MediaTrack> getAudioTracks(MediaStatus castMediaStatus) {
        List<MediaTrack> mediaTracks;
        if (castMediaStatus != null) {
            MediaInfo mediaInfo = castMediaStatus.getMediaInfo();
            if (mediaInfo != null && (mediaTracks = mediaInfo.getMediaTracks()) != null) {
                ArrayList<MediaTrack> audioTracks = new ArrayList<>();
                for (MediaTrack track : mediaTracks) {
                    if (track.getType() == 2) {
                        audioTracks.add(track);
                    }
                }
                return audioTracks;
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Keeps tracks of type 1, then narrows them to subtypes 0, 2, 1 or -1. Example: subtypes 1, 3
     * and -1 keep the first and last. Missing data yields the shared empty list.
     */
    public static final List<MediaTrack> getTextTracks(MediaStatus castMediaStatus) {
        List<MediaTrack> mediaTracks;
        if (castMediaStatus != null) {
            MediaInfo mediaInfo = castMediaStatus.getMediaInfo();
            if (mediaInfo != null && (mediaTracks = mediaInfo.getMediaTracks()) != null) {
                ArrayList<MediaTrack> allTracks = new ArrayList<>();
                Iterator<MediaTrack> it = mediaTracks.iterator();
                while (it.hasNext()) {
                    MediaTrack next = it.next();
                    if (next.getType() == 1) {
                        allTracks.add(next);
                    }
                }
                // Keep only text tracks whose subtype is one of the supported ones
                ArrayList<MediaTrack> textTracks = new ArrayList<>();
                for (MediaTrack track : allTracks) {
                    if (cm.b_2.o(new Integer[]{0, 2, 1, -1}).contains(track.getSubtype())) {
                        textTracks.add(track);
                    }
                }
                return textTracks;
            }
        }
        return EmptyList.INSTANCE;
    }

}
