// Stand-in for the tag script runtime's failed evaluation result.
package script;

public final class FailureValue extends Value {
    @Override
    public Boolean toBoolean() {
        return false;
    }
}
