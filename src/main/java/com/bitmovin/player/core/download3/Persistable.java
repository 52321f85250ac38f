package com.bitmovin.player.core.download3;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Represents an object that can be written to a DataOutputStream such that it
 * can be read again from that stream with a TrackDeserializer to produce an
 * equivalent object.
 */
public interface Persistable<K> extends Comparable<K> {
    /**
     * Writes this object to the given DataOutputStream.
     */
    void writeTo(DataOutputStream dos) throws IOException;

    /**
     * Knows how to read an object from a DataInputStream.
     */
    abstract static class TrackDeserializer {
        /**
         * Must equal the name written by the matching writeTo.
         */
        public final String typeName;
        /**
         * The highest entry version this deserializer can read. Entries with a higher version are
         * skipped.
         */
        public final int version;

        public TrackDeserializer(String typeName, int version) {
            this.typeName = typeName;
            this.version = version;
        }

        /**
         * Returns the object read from the given stream.
         */
        public abstract Persistable deserialize(DataInputStream dis, int version) throws IOException;
    }
}
