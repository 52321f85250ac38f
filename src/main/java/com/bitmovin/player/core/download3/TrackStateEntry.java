package com.bitmovin.player.core.download3;

import com.bitmovin.media3.exoplayer.offline.DownloadException;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class stores track-specific state of a DownloadRequest. This state is read and written
 * to a {@link TrackStateFile}.
 */
public class TrackStateEntry {
    /**
     * The download state of the track.
     */
    public int trackIndex;

    /**
     * The state to be persisted in the file.
     */
    public Persistable element;

    public TrackStateEntry(Persistable element, int trackIndex) {
        this.element = element;
        this.trackIndex = trackIndex;
    }

    /**
     * Reads an entry from the inputStream and a list of TrackDeserializers that should include
     * the DownloadTrackState type.
     *
     * Throws when the element type of the entry is not included in the deserializers.
     */
    public static TrackStateEntry read(InputStream inputStream, Persistable.TrackDeserializer... trackDeserializers)
            throws IOException {
        DataInputStream dataInputStream = new DataInputStream(inputStream);
        int entryVersion = dataInputStream.readInt();
        int trackIndex = dataInputStream.readInt();

        // to support reading older files, this will read and throw away a boolean
        if (entryVersion == 0) {
            dataInputStream.readBoolean();
        }

        // the rest of the entry is the desiredTrackState object
        int desiredVersion = dataInputStream.readInt();
        String desiredType = dataInputStream.readUTF();
        for (Persistable.TrackDeserializer trackDeserializer : trackDeserializers) {
            // Picks the first deserializer whose name matches and whose version is greater than or
            // equal to the stored version. The order of the varargs therefore matters when several
            // match.
            if (desiredType.equals(trackDeserializer.typeName) && trackDeserializer.version >= desiredVersion) {
                Persistable desiredTrackState = trackDeserializer.deserialize(dataInputStream, desiredVersion);
                return new TrackStateEntry(desiredTrackState, trackIndex);
            }
        }

        // No deserializer was found. Bytes after the type name remain unread, so the stream cannot
        // be parsed further.
        throw new DownloadException("No deserializer found for:" + desiredType + ", " + desiredVersion);
    }
}
