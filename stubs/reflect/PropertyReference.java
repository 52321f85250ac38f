// Stands in for kotlin.jvm.internal.PropertyReference0Impl under the name this code uses.
package reflect;

public abstract class PropertyReference extends kotlin.jvm.internal.PropertyReference0Impl {
    public PropertyReference(Object receiver, Class owner, String name, String signature) {
        super(receiver, owner, name, signature, 0);
    }
}
