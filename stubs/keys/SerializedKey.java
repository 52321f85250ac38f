// Stand-in for Tink's Serialization: a key in serialized form.
package keys;

public interface SerializedKey {
}
