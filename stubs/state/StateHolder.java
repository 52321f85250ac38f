// Stands in for a library's holder of a state value that is read under its lock.
package state;

public final class StateHolder {
    public final Object lock = new Object();
    public int state;
}
