/*
 * Uses the DASH key's persistence scheme with the tag "smooth" and no stored period index. The
 * period is fixed at 0, and only the group, stream and track indices follow the version and tag.
 */
package com.bitmovin.player.core.streamkey;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.player.core.download3.Persistable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SmoothStreamKey extends StreamKey implements Persistable<StreamKey> {

    public final int trackIndex;

    public SmoothStreamKey(int groupIndex, int streamIndex, int trackIndex) {
        super(0, groupIndex, streamIndex);
        this.trackIndex = trackIndex;
    }

    //region Persistence
    public static Persistable.TrackDeserializer factory = new Persistable.TrackDeserializer("smooth", 1) {
        @Override
        public final Persistable deserialize(DataInputStream stream, int version) throws IOException {
            int groupIndex = stream.readInt();
            int streamIndex = stream.readInt();

            int trackIndex = -1;
            // Data written with version 0 lacks the track index, which then defaults to -1.
            if (version > 0) {
                trackIndex = stream.readInt();
            }

            return new SmoothStreamKey(groupIndex, streamIndex, trackIndex);
        }
    };

    @Override
    public final void writeTo(DataOutputStream out) throws IOException {
        // Writing version 1 means a track index follows, which deserialize reads only when the
        // version is above 0.
        out.writeInt(1);
        out.writeUTF("smooth");
        out.writeInt(this.groupIndex);
        out.writeInt(this.streamIndex);
        out.writeInt(trackIndex);
    }
    //endregion
}
