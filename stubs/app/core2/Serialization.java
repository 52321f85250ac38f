// Stand-in for Tink's Serialization: a key or its parameters in serialized form.
package app.core2;

public interface Serialization {
}
