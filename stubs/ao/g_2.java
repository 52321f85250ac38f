// Stand-in for Okio's Buffer under its shrunk name: bytes read from a source, until they are taken out.
package ao;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

public final class g_2 implements Cloneable {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    /** A copy holding the same bytes; taking them out of the copy leaves these. */
    @Override
    public g_2 clone() {
        g_2 copy = new g_2();
        copy.bytes.writeBytes(bytes.toByteArray());
        return copy;
    }

    /** Takes out all buffered bytes as text in the given charset. */
    public String r0(Charset charset) {
        String text = bytes.toString(charset);
        bytes.reset();
        return text;
    }
}
