// Stand-in for Firebase's JSON data encoder under an invented package: a value as JSON text.
package encoding;

public interface DataEncoder {
    String encode(Object value);
}
