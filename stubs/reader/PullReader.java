// Stands in for Gson's JsonReader under the name this code uses.
package reader;

import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

public final class PullReader extends JsonReader {
    public PullReader(Reader in) {
        super(in);
    }

    /**
     * Unlike Gson, these overrides throw IOException without declaring it.
     */
    @Override
    public JsonToken peek() {
        try {
            return super.peek();
        } catch (IOException e) {
            throw PullReader.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public String nextString() {
        try {
            return super.nextString();
        } catch (IOException e) {
            throw PullReader.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public void nextNull() {
        try {
            super.nextNull();
        } catch (IOException e) {
            throw PullReader.<RuntimeException>rethrow(e);
        }
    }

    /** Rethrows the reader's IOException unchanged, as the callers that declare none expect. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Stands in for Gson's JsonReaderInternalAccess. */
    public abstract static class Access extends JsonReaderInternalAccess {
    }
}
