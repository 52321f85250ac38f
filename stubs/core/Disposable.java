// Stand-in for a resource that a releaser disposes of.
package core;

public interface Disposable {
    void dispose();
}
