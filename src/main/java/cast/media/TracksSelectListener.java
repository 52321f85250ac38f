/*
 * Dialog click handler for the track chooser. When the fragment's f is true and its
 * RemoteMediaClient has a media session, it gathers the f values of the tracks selected in the two
 * adapters. It adds ids from the fragment's f0 array that match no track in the fragment's lists A
 * and s, sorts the result and sends it with setActiveTrackIds. After sending, and whenever nothing
 * is sent, it calls the fragment's h().
 */
package cast.media;

import android.content.DialogInterface;

import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

public final class TracksSelectListener implements DialogInterface.OnClickListener {
    public final TracksAdapter firstAdapter;
    public final TracksAdapter secondAdapter;
    public final TracksChooserDialogFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TracksChooserDialogFragment fragment =this. fragment;
        TracksAdapter firstAdapter =  this.firstAdapter;
        TracksAdapter secondAdapter =  this.secondAdapter;
        // If f is false, or the client has no media session, nothing is sent and only h() runs.
        if (fragment.f) {
                RemoteMediaClient remoteMediaClient =  fragment.u0;
                Objects.requireNonNull(remoteMediaClient, "null reference");
                if (remoteMediaClient.hasMediaSession()) {
                    ArrayList trackIds = new ArrayList();
                    MediaTrack activeTrack = firstAdapter.getSelectedTrack();
                    if (activeTrack != null) {
                        long activeTrackId = activeTrack.f;
                        // A track selected in the first adapter adds nothing when its f is -1; the
                        // second adapter's track is added whatever its f is.
                        if (activeTrackId != -1) {
                            trackIds.add(activeTrackId);
                        }
                    }
                    MediaTrack textTrack = secondAdapter.getSelectedTrack();
                    if (textTrack != null) {
                        trackIds.add(textTrack.f);
                    }
                    // Ids in f0 that are not the f of any track in A or s are carried into the new
                    // list. For example, a selection of {5}, with f0 {5, 9} and only a track with
                    // f 5 listed, sends [5, 9].
                    long[] activeTrackIds = fragment.f0;
                    if (activeTrackIds != null && activeTrackIds.length > 0) {
                        HashSet existingTrackIds = new HashSet();
                        Iterator iterator = fragment.A.iterator();

                        while(iterator.hasNext()) {
                            MediaTrack existingTrack = (MediaTrack)iterator.next();
                            existingTrackIds.add(existingTrack.f);
                        }

                        iterator = fragment.s.iterator();

                        while(iterator.hasNext()) {
                            MediaTrack existingTrack = (MediaTrack)iterator.next();
                            existingTrackIds.add(existingTrack.f);
                        }

                        for (long activeTrackId : activeTrackIds) {
                            Long trackId = activeTrackId;
                            if (!existingTrackIds.contains(trackId)) {
                                trackIds.add(trackId);
                            }
                        }

                        // The list is copied into a long[] and sorted ascending, so [7, 3] becomes
                        // [3, 7] before it is sent.
                        long[] trackIdsArray = new long[trackIds.size()];

                        for(int i1 = 0; i1 < trackIds.size(); ++i1) {
                            trackIdsArray[i1] = (Long)trackIds.get(i1);
                        }

                        Arrays.sort(trackIdsArray);
                        remoteMediaClient.setActiveTrackIds(trackIdsArray);
                        fragment.h();
                        return;
                    } else {
                        long[] trackIdsArray = new long[trackIds.size()];

                        for(int j = 0; j < trackIds.size(); ++j) {
                            trackIdsArray[j] = (Long)trackIds.get(j);
                        }

                        Arrays.sort(trackIdsArray);
                        remoteMediaClient.setActiveTrackIds(trackIdsArray);
                        fragment.h();
                    }

                    return;
                }
            }

            fragment.h();
    }

    public TracksSelectListener(TracksChooserDialogFragment fragment, TracksAdapter firstAdapter, TracksAdapter secondAdapter) {
        super();
        this.fragment = fragment;
        this.firstAdapter = firstAdapter;
        this.secondAdapter = secondAdapter;
    }
}
