/*
 * Declares start, stop and release hooks for components with a managed lifecycle.
 */
package lifecycle;

public interface Lifecycle {

    void start();

    void stop();

    void release();

}
