// Stand-in for Firebase's JSON data encoder under an invented package: a value written as JSON to a stream.
package encoders;

import java.io.IOException;
import java.io.OutputStream;

public interface DataEncoder {
    void encode(Object value, OutputStream out) throws IOException;
}
