// Stand-in for the tag script runtime's value.
package script;

public abstract class Value {
    public abstract Boolean toBoolean();
}
