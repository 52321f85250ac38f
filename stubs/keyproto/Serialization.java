// Stand-in for Tink's Serialization under the name the ads SDK's bundled copy uses.
package keyproto;

public interface Serialization {
}
