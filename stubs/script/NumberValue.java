// Stand-in for the tag script runtime's number value: zero and NaN are false.
package script;

public final class NumberValue extends Value {
    public final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }

    @Override
    public Boolean toBoolean() {
        return !(value.isNaN() || value == 0.0);
    }
}
