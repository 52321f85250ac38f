// Stand-in for Okio.buffer under its shrunk name: a buffered view of a source.
package g5;

import ao.b0_2;
import ao.c0_2;
import ao.g_2;
import ao.i_2;

public final class a_2 {
    private a_2() {
    }

    public static i_2 b(b0_2 source) {
        // Reads go straight to the source with no buffer, unlike Okio's buffer().
        return new i_2() {
            @Override
            public long G(g_2 sink, long byteCount) {
                return source.G(sink, byteCount);
            }

            @Override
            public c0_2 P() {
                return source.P();
            }

            @Override
            public void close() {
                source.close();
            }
        };
    }
}
