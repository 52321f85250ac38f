/*
 * A media StreamKey extended with a track index that can be written to and read back from a binary
 * stream. writeTo writes format version 1, the tag "dash", then the period, group, stream and
 * track indices as ints. deserialize is given the version and starts reading at the period index.
 */
package com.bitmovin.player.core.streamkey;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.player.core.download3.Persistable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class DashStreamKey extends StreamKey implements Persistable<StreamKey> {

    public final int trackIndex;

    public DashStreamKey(int periodIndex, int groupIndex, int streamIndex, int trackIndex) {
        super(periodIndex, groupIndex, streamIndex);
        this.trackIndex = trackIndex;
    }

    //region Persistence
    public static Persistable.TrackDeserializer factory = new Persistable.TrackDeserializer("dash", 1) {
        @Override
        public final Persistable deserialize(DataInputStream stream, int version) throws IOException {
            int periodIndex = stream.readInt();
            int groupIndex = stream.readInt();
            int streamIndex = stream.readInt();

            int trackIndex = -1;
            // Version 0 data carries no track index, so it defaults to -1; version 1 and later
            // read it.
            if (version > 0) {
                trackIndex = stream.readInt();
            }

            return new DashStreamKey(periodIndex, groupIndex, streamIndex, trackIndex);
        }
    };

    @Override
    public final void writeTo(DataOutputStream out) throws IOException {
        out.writeInt(1);
        out.writeUTF("dash");
        out.writeInt(this.periodIndex);
        out.writeInt(this.groupIndex);
        out.writeInt(this.streamIndex);
        out.writeInt(trackIndex);
    }
    //endregion
}
