package app.tuple;

/** A value under a label. */
public final class LabeledValue {
    public final Object label;
    public final Object value;

    /**
     * Nothing rejects null, so either part may be null.
     */
    public LabeledValue(Object label, Object value) {
        this.label = label;
        this.value = value;
    }

    public Object getLabel() {
        return label;
    }

    public Object getValue() {
        return value;
    }
}
