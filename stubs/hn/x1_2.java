// Stands in for kotlinx.serialization.internal.ReferenceArraySerializer under its shrunk name.
package hn;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ReferenceArraySerializer;

public final class x1_2<E> extends dn.c_2.Of<E[]> {
    public x1_2(KClass<E> elementClass, KSerializer<E> elementSerializer) {
        super(new ReferenceArraySerializer<>(elementClass, elementSerializer));
    }
}
