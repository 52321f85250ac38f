// Stands in for kotlin.jvm.internal.AdaptedFunctionReference under its shrunk name (receiver as f).
package hm;

public abstract class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference {
    public final Object f;

    public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.f = receiver;
    }
}
