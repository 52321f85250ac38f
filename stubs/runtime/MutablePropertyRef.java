// Stands in for kotlin.jvm.internal.MutablePropertyReference1Impl under the name this code uses.
package runtime;

public final class MutablePropertyRef extends kotlin.jvm.internal.MutablePropertyReference1Impl implements reflect.DelegatedProperty {
    public MutablePropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
