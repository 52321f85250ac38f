// Stand-in for a resource releaser interface.
package core;

public interface ValueReleaser {
    void release(Object value);
}
