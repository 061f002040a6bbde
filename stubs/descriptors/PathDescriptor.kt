// Stand-in for descriptors.PathDescriptor, a name the decompiled code gives kotlinx.serialization's
// SerialDescriptor as JsonPath reads it (kind() = kind, elementName(i) = getElementName(i)). It is
// a SerialDescriptor; of() wraps a real one.
package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

interface PathDescriptor : SerialDescriptor {
    fun kind(): SerialKind = kind

    fun elementName(index: Int): String = getElementName(index)

    companion object {
        /** The descriptor itself when it already has this type, else one that hands on to it. */
        @JvmStatic
        fun of(real: SerialDescriptor): PathDescriptor = real as? PathDescriptor ?: Of(real)
    }

    private class Of(private val real: SerialDescriptor) : PathDescriptor, SerialDescriptor by real {
        override fun equals(other: Any?): Boolean = real == (if (other is Of) other.real else other)

        override fun hashCode(): Int = real.hashCode()

        override fun toString(): String = real.toString()
    }
}
