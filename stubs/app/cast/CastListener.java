// Stand-in for a listener whose session can finish, be cleared and report whether it is available.
package app.cast;

public interface CastListener {
    void onFinished();

    void clear();

    boolean isAvailable();
}
