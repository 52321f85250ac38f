// Stand-in for Guava's Joiner on ",", as PAL's bundled copy has it.
package app.bridge;

import java.io.IOException;
import java.util.Iterator;

public final class m_2 {
    private m_2() {
    }

    public static <A extends Appendable> A r(A appendable, Iterator<?> parts) throws IOException {
        if (parts.hasNext()) {
            appendable.append(String.valueOf(parts.next()));
            while (parts.hasNext()) {
                appendable.append(",");
                appendable.append(String.valueOf(parts.next()));
            }
        }
        return appendable;
    }
}
