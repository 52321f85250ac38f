/*
 * Callback contract that reports either an error message or that the session is ready.
 */
package ads.measurement;

public interface AdSessionListener {
    void onError(String str);

    void onReady();
}
