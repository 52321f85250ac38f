// Stand-in for Okio's Source under its shrunk name.
package ao;

public interface b0_2 extends AutoCloseable {
    long G(g_2 sink, long byteCount);

    c0_2 P();

    @Override
    void close();
}
