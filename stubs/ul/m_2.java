// Stands in for kotlin.SynchronizedLazyImpl under its shrunk name: a lazy value made once by its initializer.
// It carries every name this code gives to kotlin.Lazy, so each cast of a lazy value holds.
package ul;

public final class m_2<T> implements f_2<T>, Lazy<T>, stdlib.TranslationKeys<T>, lazyinit.LazyValue<T>, java.io.Serializable {
    private final kotlin.Lazy<T> lazy;

    public m_2(kotlin.jvm.functions.Function0<? extends T> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
