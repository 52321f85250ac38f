/*
 * Contract for objects that can be started, stopped and asked whether they are active.
 */
package app.core;

public interface Controllable {
    boolean isActive();

    void start();

    void stop();
}
