// Stand-in for the media engine's PsshAtomUtil: builds PSSH boxes and reads the system id out of one.
package com.bitmovin.media3.extractor.mp4;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class PsshAtomUtil {
    private static final int TYPE_PSSH = 0x70737368;

    private PsshAtomUtil() {
    }

    public static byte[] a(UUID systemId, UUID[] keyIds, byte[] data) {
        int dataLength = data != null ? data.length : 0;
        int psshBoxLength = 32 + dataLength;
        if (keyIds != null) {
            psshBoxLength += 4 + keyIds.length * 16;
        }
        ByteBuffer psshBox = ByteBuffer.allocate(psshBoxLength);
        psshBox.putInt(psshBoxLength);
        psshBox.putInt(TYPE_PSSH);
        psshBox.putInt(keyIds != null ? 0x01000000 : 0);
        psshBox.putLong(systemId.getMostSignificantBits());
        psshBox.putLong(systemId.getLeastSignificantBits());
        if (keyIds != null) {
            psshBox.putInt(keyIds.length);
            for (UUID keyId : keyIds) {
                psshBox.putLong(keyId.getMostSignificantBits());
                psshBox.putLong(keyId.getLeastSignificantBits());
            }
        }
        psshBox.putInt(dataLength);
        if (dataLength != 0) {
            psshBox.put(data);
        }
        return psshBox.array();
    }

    public static UUID d(byte[] atom) {
        if (atom == null || atom.length < 32) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(atom);
        int atomSize = buffer.getInt();
        if (atomSize != atom.length || buffer.getInt() != TYPE_PSSH) {
            return null;
        }
        int version = (buffer.getInt() >> 24) & 0xFF;
        if (version > 1) {
            return null;
        }
        // Media3 also returns null when the data size field doesn't match the remaining bytes;
        // this stub skips that check.
        return new UUID(buffer.getLong(), buffer.getLong());
    }
}
