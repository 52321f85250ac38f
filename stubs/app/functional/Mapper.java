// Stands in for kotlin.jvm.functions.Function1 under the name this code uses.
package app.functional;

import kotlin.jvm.functions.Function1;

public interface Mapper extends Function1<Object, Object> {
}
