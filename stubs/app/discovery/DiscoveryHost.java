// Stand-in for Tink's Bytes.xor over buffers, under an invented name.
package app.discovery;

import com.google.crypto.tink.subtle.Bytes;

import java.nio.ByteBuffer;

public final class DiscoveryHost {
    private DiscoveryHost() {
    }

    public static void xor(ByteBuffer output, ByteBuffer x, ByteBuffer y, int len) {
        Bytes.xor(output, x, y, len);
    }
}
