// Stands in for a library's component whose posted task starts it.
package startup;

public interface Starter {
    void start();
}
