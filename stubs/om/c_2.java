// Stands in for kotlin.reflect.KClass under its shrunk name; of() wraps the stdlib's class reference.
package om;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;

public interface c_2<T> extends KClass<T> {
    static <T> c_2<T> of(Class<T> cls) {
        return new Handle<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls));
    }

    class Handle<T> implements c_2<T> {
        private final KClass<T> k;

        public Handle(KClass<T> k) {
            this.k = k;
        }

        @Override public String getSimpleName() { return k.getSimpleName(); }
        @Override public String getQualifiedName() { return k.getQualifiedName(); }
        @Override public Collection<KCallable<?>> getMembers() { return k.getMembers(); }
        @Override public Collection<KFunction<T>> getConstructors() { return k.getConstructors(); }
        @Override public Collection<KClass<?>> getNestedClasses() { return k.getNestedClasses(); }
        @Override public T getObjectInstance() { return k.getObjectInstance(); }
        @Override public boolean isInstance(Object value) { return k.isInstance(value); }
        @Override public List<KTypeParameter> getTypeParameters() { return k.getTypeParameters(); }
        @Override public List<KType> getSupertypes() { return k.getSupertypes(); }
        @Override public List<KClass<? extends T>> getSealedSubclasses() { return k.getSealedSubclasses(); }
        @Override public KVisibility getVisibility() { return k.getVisibility(); }
        @Override public boolean isFinal() { return k.isFinal(); }
        @Override public boolean isOpen() { return k.isOpen(); }
        @Override public boolean isAbstract() { return k.isAbstract(); }
        @Override public boolean isSealed() { return k.isSealed(); }
        @Override public boolean isData() { return k.isData(); }
        @Override public boolean isInner() { return k.isInner(); }
        @Override public boolean isCompanion() { return k.isCompanion(); }
        @Override public boolean isFun() { return k.isFun(); }
        @Override public boolean isValue() { return k.isValue(); }
        @Override public List<Annotation> getAnnotations() { return k.getAnnotations(); }

        @Override
        public boolean equals(Object other) {
            return other instanceof Handle ? k.equals(((Handle<?>) other).k) : k.equals(other);
        }

        @Override
        public int hashCode() {
            return k.hashCode();
        }

        @Override
        public String toString() {
            return k.toString();
        }
    }
}
