/*
 * Builds a fixed two-entry list of qualified class names: TypeNameList's own name first, then the
 * name of the given type.
 */
package com.bitmovin.player.base.names;

import runtime.Reflection;

import java.util.List;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

import collections.CollectionIndex;

public final class TypeNameList<T> {
    public final List<String> names;

    /**
     * Order is fixed: this class's name is at index 0 and the type's name at index 1.
     */
    public TypeNameList(KClass<T> type) {
        // The type must be a ClassReference or the cast fails.
        this.names = CollectionIndex.listOf(new String[]{((ClassReference) Reflection.forClass(TypeNameList.class)).getQualifiedName(), ((ClassReference) type).getQualifiedName()});

    }
}
