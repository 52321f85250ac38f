// Stands in for kotlin.jvm.internal.PropertyReference0Impl (the form without flags) under its shrunk name.
package hm;

public abstract class t_2 extends kotlin.jvm.internal.PropertyReference0Impl {
    public t_2(Object receiver, Class owner, String name, String signature) {
        super(receiver, owner, name, signature, 0);
    }
}
