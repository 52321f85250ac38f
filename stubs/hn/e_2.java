// Stands in for kotlinx.serialization.internal.ArrayListSerializer under its shrunk name.
package hn;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class e_2<E> extends dn.c_2.Of<List<E>> {
    public e_2(KSerializer<E> elementSerializer) {
        super((KSerializer) new ArrayListSerializer<>(elementSerializer));
    }
}
