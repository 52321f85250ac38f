// Stand-in for a value supplier interface.
package providers;

public interface ValueFactory {
    Object buildValue();
}
