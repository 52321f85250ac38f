// Stand-in for the transport runtime's payload transformer.
package transport;

public interface Transformer {
    Object apply(Object value);
}
