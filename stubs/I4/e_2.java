// Stand-in for R8's I4.e: kotlinx.serialization.descriptors.SerialDescriptor (a = getElementName,
// g = getElementDescriptor, d = getSerialName).
package I4;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface e_2 extends SerialDescriptor {
    /** getElementName(index). */
    default String a(int index) {
        return getElementName(index);
    }

    /** getElementDescriptor(index). */
    default e_2 g(int index) {
        // Unlike the library, which returns the element descriptor itself, a plain descriptor
        // comes back as a new wrapper on each call, so an identity check against the library's
        // descriptor fails.
        return of(getElementDescriptor(index));
    }

    /** getSerialName(). */
    default String d() {
        return getSerialName();
    }

    /** The descriptor itself when it already has this type, else one that hands every call on to it. */
    static e_2 of(SerialDescriptor descriptor) {
        if (descriptor == null || descriptor instanceof e_2) {
            return (e_2) descriptor;
        }
        return new e_2() {
            @Override
            public String getSerialName() {
                return descriptor.getSerialName();
            }

            @Override
            public kotlinx.serialization.descriptors.SerialKind getKind() {
                return descriptor.getKind();
            }

            @Override
            public boolean isNullable() {
                return descriptor.isNullable();
            }

            @Override
            public boolean isInline() {
                return descriptor.isInline();
            }

            @Override
            public int getElementsCount() {
                return descriptor.getElementsCount();
            }

            @Override
            public String getElementName(int index) {
                return descriptor.getElementName(index);
            }

            @Override
            public int getElementIndex(String name) {
                return descriptor.getElementIndex(name);
            }

            @Override
            public java.util.List<java.lang.annotation.Annotation> getElementAnnotations(int index) {
                return descriptor.getElementAnnotations(index);
            }

            @Override
            public SerialDescriptor getElementDescriptor(int index) {
                return descriptor.getElementDescriptor(index);
            }

            @Override
            public boolean isElementOptional(int index) {
                return descriptor.isElementOptional(index);
            }

            @Override
            public java.util.List<java.lang.annotation.Annotation> getAnnotations() {
                return descriptor.getAnnotations();
            }

            @Override
            public boolean equals(Object other) {
                // The argument is handed on unchanged, so comparing with another wrapper relies on
                // the wrapped descriptor's own equals.
                return descriptor.equals(other);
            }

            @Override
            public int hashCode() {
                return descriptor.hashCode();
            }

            @Override
            public String toString() {
                return descriptor.toString();
            }
        };
    }
}
