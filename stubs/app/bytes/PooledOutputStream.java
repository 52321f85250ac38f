// Stand-in for Fresco's PooledByteBufferOutputStream under an invented name.
package app.bytes;

import java.io.OutputStream;

public abstract class PooledOutputStream extends OutputStream {
}
