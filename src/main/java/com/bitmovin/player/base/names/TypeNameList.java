package com.bitmovin.player.base.names;

import runtime.KotlinClassReference;
import runtime.Reflection;

import java.util.List;

import kotlin.reflect.KClass;

import collections.CollectionIndex;

/**
 * Always holds two names: TypeNameList's own class name first, then the given type's name.
 */
public final class TypeNameList<T> {
    public final List<String> names;

    public TypeNameList(KClass<T> type) {
        // The type must be a KotlinClassReference or the cast fails.
        this.names = CollectionIndex.listOf(new String[]{((KotlinClassReference) Reflection.forClass(TypeNameList.class)).getName(), ((KotlinClassReference) type).getName()});

    }
}
