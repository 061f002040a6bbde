// Stand-in for runtime.ClassRef (an R8 class under a new name): kotlin.reflect.KClass
// (qualifiedName = getQualifiedName); of(real) gives a real KClass this type.
package runtime;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;

/**
 * Lets a kotlin.reflect.KClass be used as a ClassRef: qualifiedName reads getQualifiedName, and of
 * returns null or an existing ClassRef unchanged, else wraps the KClass in an object that forwards
 * every KClass member, equals, hashCode and toString to it.
 */
public interface ClassRef<T> extends KClass<T> {
    default String qualifiedName() {
        return getQualifiedName();
    }

    /** The value itself when it already has this type, else one that hands every call on to it. */
    @SuppressWarnings("unchecked")
    static <T> ClassRef<T> of(KClass<T> real) {
        if (real == null || real instanceof ClassRef) {
            return (ClassRef<T>) real;
        }
        return new ClassRef<T>() {
            @Override public String getSimpleName() { return real.getSimpleName(); }
            @Override public String getQualifiedName() { return real.getQualifiedName(); }
            @Override public Collection<KCallable<?>> getMembers() { return real.getMembers(); }
            @Override public Collection<KFunction<T>> getConstructors() { return real.getConstructors(); }
            @Override public Collection<KClass<?>> getNestedClasses() { return real.getNestedClasses(); }
            @Override public T getObjectInstance() { return real.getObjectInstance(); }
            @Override public boolean isInstance(Object value) { return real.isInstance(value); }
            @Override public List<KTypeParameter> getTypeParameters() { return real.getTypeParameters(); }
            @Override public List<KType> getSupertypes() { return real.getSupertypes(); }
            @Override public List<KClass<? extends T>> getSealedSubclasses() { return real.getSealedSubclasses(); }
            @Override public KVisibility getVisibility() { return real.getVisibility(); }
            @Override public boolean isFinal() { return real.isFinal(); }
            @Override public boolean isOpen() { return real.isOpen(); }
            @Override public boolean isAbstract() { return real.isAbstract(); }
            @Override public boolean isSealed() { return real.isSealed(); }
            @Override public boolean isData() { return real.isData(); }
            @Override public boolean isInner() { return real.isInner(); }
            @Override public boolean isCompanion() { return real.isCompanion(); }
            @Override public boolean isFun() { return real.isFun(); }
            @Override public boolean isValue() { return real.isValue(); }
            @Override public List<java.lang.annotation.Annotation> getAnnotations() { return real.getAnnotations(); }
            @Override public boolean equals(Object other) { return real.equals(other); }
            @Override public int hashCode() { return real.hashCode(); }
            @Override public String toString() { return real.toString(); }
        };
    }
}
