// Stand-in for the ads SDK's runnable unit of work.
package app.core;

public interface Task {
    void execute();
}
