// Stand-in for Notifee core's result callback of a bridge method.
package app.miraren.core.interfaces;

public interface MethodCallResult<T> {
    void onComplete(Exception exception, T result);
}
