// Stands in for kotlinx.serialization's JsonElement under the name this code uses.
package json;

public interface JsonNode {
}
