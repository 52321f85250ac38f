// Stands in for kotlin.collections.CollectionsKt under its shrunk name.
package vl;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    /** first */
    public static <T> T K(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull */
    public static <T> T L(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** last */
    public static <T> T P(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** firstOrNull */
    public static <T> T Q(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** minus */
    public static <T> List<T> R(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return CollectionsKt.minus(iterable, elements);
    }

    /** plus */
    public static <T> List<T> S(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** plus */
    public static <T> List<T> T(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** lastOrNull */
    public static <T> T V(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** toList */
    public static <T> List<T> c0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList */
    public static <T> List<T> e0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
