// Stand-in for Guava's Joiner on ",", as PAL's bundled copy has it.
package app.bridge;

import java.io.IOException;
import java.util.Iterator;

import com.google.common.base.Joiner;

public final class m_2 {
    private m_2() {
    }

    public static <A extends Appendable> A r(A appendable, Iterator<?> parts) throws IOException {
        return Joiner.on(',').appendTo(appendable, parts);
    }
}
