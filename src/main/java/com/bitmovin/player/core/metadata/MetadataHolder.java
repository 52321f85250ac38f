/*
 * Immutable pair of a public Metadata and a type string, with equality, hash and toString over
 * both fields; ScteMetadataTranslator wraps each scheduled SCTE tag in one with type "SCTE".
 */
package com.bitmovin.player.core.metadata;

import com.bitmovin.player.api.metadata.Metadata;

import java.util.Objects;

public final class MetadataHolder {
    public final Metadata metadata;

    public final String type;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MetadataHolder(metadata=");
        sb.append(metadata);
        sb.append(", type=");
        sb.append(type);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        // Combined as metadata hash times 31 plus type hash, so for example hashes 2 and 5 give
        // 67.
        int result = this.metadata.hashCode();
        result = result * 31 + this.type.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MetadataHolder)) return false;
        MetadataHolder it = (MetadataHolder) other;
        if (!Objects.equals(this.metadata, it.metadata)) return false;
        return Objects.equals(this.type, it.type);
    }

    public MetadataHolder(Metadata metadata, String type) {
        this.metadata = metadata;
        this.type = type;
    }
}
