// Stand-in for Firebase's JSON data encoder under its shrunk package (ng): a value as JSON text.
package ng;

public interface Encoder {
    String encode(Object value);
}
