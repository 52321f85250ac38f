// Stand-in for a request failure callback.
package core;

public interface ListenerCallback {
    void onFailure(Throwable error, String clientToken);

    void onFailureWithProgress(Throwable error, String clientToken, float progress);
}
