// Stand-in for the transport runtime's retry helper under its shrunk name: the function retried per attempt.
package yi;

import java.io.IOException;

public final class b_2 {
    private b_2() {
    }

    public interface d_2 {
        Object b(Object input) throws IOException;
    }
}
