// Stand-in for the media engine's ScteTag: one SCTE-35 tag of a media playlist with its attributes and time.
package com.bitmovin.media3.exoplayer.hls.playlist;

public final class ScteTag {
    public final String a;
    public final long b;
    public final long c;

    public ScteTag(String attributes, long timeUs, long durationUs) {
        this.a = attributes;
        this.b = timeUs;
        this.c = durationUs;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ScteTag)) {
            return false;
        }
        ScteTag other = (ScteTag) obj;
        return a.equals(other.a) && b == other.b && c == other.c;
    }

    @Override
    public int hashCode() {
        return (a.hashCode() * 31 + Long.hashCode(b)) * 31 + Long.hashCode(c);
    }
}
