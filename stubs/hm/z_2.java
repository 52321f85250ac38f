// Stands in for kotlin.jvm.internal.PropertyReference0Impl under its shrunk name.
package hm;

public abstract class z_2 extends kotlin.jvm.internal.PropertyReference0Impl {
    public z_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
