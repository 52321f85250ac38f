// Stand-in for a counter created with its start value.
package app.core;

public final class Counter {
    public int value;

    public Counter(int value) {
        this.value = value;
    }
}
