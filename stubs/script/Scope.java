// Stand-in for the tag script runtime's scope: values are evaluated as they are.
package script;

public class Scope {
    public Value evaluate(Value value) {
        return value;
    }
}
