/*
 * Callback contract for start and stop notifications.
 */
package app.core;

public interface LifecycleListener
{
    void onStart();
    void onStop();
}
