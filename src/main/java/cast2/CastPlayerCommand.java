package cast2;

import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.player.core.cast.CastPlayer;
import com.bitmovin.player.core.download3.Persistable;
import com.bitmovin.player.core.download3.TrackStateEntry;
import com.bitmovin.player.core.download3.TrackStateFile;
import com.bitmovin.player.core.offline3.OfflineStreamMapper;
import com.bitmovin.player.core.streams.OfflineContentPaths;
import com.bitmovin.player.core.streams.SourceTypes;
import com.bitmovin.player.offline.OfflineContent;
import com.google.android.gms.cast.MediaTrack;

import lb.p_2;
import offline.MatchingTrackStatePredicate;
import qm.o_2;
import vl.n_2;
import vl.r_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Runnable whose fields are cast by kind: 0 replaces the active tracks of a cast session, and any
 * other value merges a download's track states into the offline track state file.
 */
public final class CastPlayerCommand implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object context;
    public final Object payload;

    public CastPlayerCommand(Object owner, Object context, Object payload, int kind) {

        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Replaces the active tracks of the selectable group with the given track id
                CastPlayer player = (CastPlayer) owner;
                gm.l_2 allSelectableTracks = (gm.l_2) context;
                String trackId = (String) payload;
                // Does nothing unless a session is returned, its c() check passes and it yields a
                // client.
                mb.e_2 session = player.castContext.d().c();
                if (session != null && session.c()) {
                    nb.h_2 client = session.n();
                    if (client != null) {
                        Iterable selectableTracks = (Iterable) allSelectableTracks.invoke(client.g());
                        ArrayList selectableIds = new ArrayList<>(n_2.y(selectableTracks, 10));
                        for (MediaTrack track : (Iterable<MediaTrack>) selectableTracks) {
                            selectableIds.add(Long.valueOf(track.f));
                        }
                        p_2 status = client.g();
                        long[] activeIds;
                        List newActiveIds;
                        // Active ids outside the selectable group are kept, so tracks of other
                        // groups survive. Example: active [1, 5], selectable [5, 6], trackId "6"
                        // gives [1, 6].
                        if (status != null && (activeIds = status.z0) != null) {
                            ArrayList keptIds = new ArrayList<>();
                            for (long id : activeIds) {
                                if (!selectableIds.contains(id)) {
                                    keptIds.add(Long.valueOf(id));
                                }
                            }
                            newActiveIds = r_2.e0(keptIds);
                        } else {
                            // A null status or null active id array starts from an empty list.
                            newActiveIds = new ArrayList<>();
                        }
                        // A null trackId, or one from which o_2.u gives no number, leaves the
                        // group with no active track.
                        if (trackId != null) {
                            Number number = o_2.u(trackId);
                            if (number != null) {
                                newActiveIds.add(Long.valueOf(number.longValue()));
                            }
                        }
                        // client.z takes a primitive long array, so the boxed ids are unboxed in
                        // list order.
                        long[] ids = new long[newActiveIds.size()];
                        int index = 0;
                        Iterator iterator = newActiveIds.iterator();
                        while (iterator.hasNext()) {
                            ids[index] = ((Number) iterator.next()).longValue();
                            index++;
                        }
                        client.z(ids);
                    }
                }
                return;
            }
            default: {
                OfflineContent offlineContent = (OfflineContent) owner;
                OfflineStreamMapper mapper = (OfflineStreamMapper) context;
                Download download = (Download) payload;
                // The state file path is derived from the offline content, so each content keeps
                // its own file.
                TrackStateFile trackStateFile = new TrackStateFile(OfflineContentPaths.getContentFile(offlineContent));
                List persistables = mapper.mapDownloadToSources(download);
                ArrayList entries = new ArrayList<>();
                for (Persistable persistable : (List<Persistable>) persistables) {
                    // Every mapped persistable is paired with download.b.
                    entries.add(new TrackStateEntry(persistable, download.b));
                }
                try {
                    Persistable.TrackDeserializer[] types = SourceTypes.supportedSourceTypes;
                    // Loads entries of every source type so none are dropped when the file is
                    // rewritten.
                    TrackStateEntry[] stored = trackStateFile.read(Arrays.copyOf(types, types.length));
                    List storedList = cm.b_2.o(Arrays.copyOf(stored, stored.length));
                    ArrayList merged = new ArrayList<>(storedList);
                    // With no mapped persistables, every stored entry takes download.b as its
                    // state and nothing is added.
                    if (entries.isEmpty()) {
                        Iterator iterator = merged.iterator();
                        while (iterator.hasNext()) {
                            ((TrackStateEntry) iterator.next()).trackIndex = download.b;
                        }
                    } else {
                        // Stored entries for the same tracks are replaced by the new ones
                        vl.p_2.D(merged, new MatchingTrackStatePredicate(entries));
                        // Appended after the removal so a track is not listed twice.
                        merged.addAll(entries);
                    }
                    TrackStateEntry[] result = (TrackStateEntry[]) merged.toArray(new TrackStateEntry[0]);
                    trackStateFile.write(Arrays.copyOf(result, result.length));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
