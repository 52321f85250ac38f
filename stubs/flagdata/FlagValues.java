// Stand-in for a Play services flag snapshot: holds the value it was given.
package flagdata;

public final class FlagValues {
    public final Object value;

    public FlagValues(Object value) {
        this.value = value;
    }


    public Object value() {
        return value;
    }
}
