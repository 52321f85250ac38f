// Stand-in for the tag script runtime's callable value.
package script;

import java.util.List;

public abstract class FunctionValue extends Value {
    public abstract Value call(Scope scope, List<Value> arguments);

    @Override
    public Boolean toBoolean() {
        return true;
    }
}
