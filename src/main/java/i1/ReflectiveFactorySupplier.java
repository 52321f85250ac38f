/*
 * A Supplier that creates a MediaSource.Factory on each get call by invoking the stored class's
 * public no-argument constructor.
 */
package i1;

import com.bitmovin.media3.exoplayer.source.MediaSource;

import com.google.common.base.Supplier;

public final class ReflectiveFactorySupplier implements Supplier {
    public final Class factoryClass;

    public ReflectiveFactorySupplier(Class cls) {
        this.factoryClass = cls;
    }

    @Override
    public final Object get() {
        try {
            return (MediaSource.Factory) this.factoryClass.getConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            // Any failure becomes an unchecked exception wrapping the cause. That includes a
            // missing constructor, an abstract class, a throwing constructor, or a result that is
            // not a MediaSource.Factory.
            throw new IllegalStateException(e);
        }
    }
}
