// Stands in for kotlinx.serialization's KSerializer under the name this code uses.
package serial;

public interface ValueSerializer extends DecodingStrategy, EncodingStrategy {
}
