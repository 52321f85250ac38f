// Stands in for kotlinx.serialization.ContextualSerializer under its shrunk name.
package dn;

import kotlin.reflect.KClass;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;

public final class a_2<T> extends c_2.Of<T> {
    public a_2(KClass<T> serializableClass, KSerializer<T> fallbackSerializer, KSerializer<?>[] typeArgumentsSerializers) {
        super(new ContextualSerializer<>(serializableClass, fallbackSerializer, typeArgumentsSerializers));
    }
}
