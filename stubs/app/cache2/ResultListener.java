// Stand-in for a request result callback.
package app.cache2;

public interface ResultListener {
    void onResult(Object result);
}
