// Stands in for kotlinx.serialization.modules.PolymorphicModuleBuilder under its shrunk name.
package app.core;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.PolymorphicModuleBuilder;
import kotlinx.serialization.modules.SerializersModuleBuilder;

public final class t52<Base> {
    private final PolymorphicModuleBuilder<Base> real;

    public t52(KClass<Base> baseClass) {
        this.real = new PolymorphicModuleBuilder<>(baseClass, null);
    }

    /** subclass. */
    public final <T extends Base> void b(KClass<T> subclass, KSerializer<T> serializer) {
        real.subclass(subclass, serializer);
    }

    /** buildTo. */
    public final void a(SerializersModuleBuilder builder) {
        real.buildTo(builder);
    }
}
