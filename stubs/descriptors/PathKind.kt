// Stand-in for descriptors.PathKind, a name the decompiled code gives kotlinx.serialization's
// StructureKind (LIST = StructureKind.LIST).
package descriptors

import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

object PathKind {
    @JvmField
    val LIST: SerialKind = StructureKind.LIST
}
