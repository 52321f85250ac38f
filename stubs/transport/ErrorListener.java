// Stand-in for the transport runtime's error callback.
package transport;

public interface ErrorListener {
    void onError(Exception error);
}
