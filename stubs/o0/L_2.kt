// Stand-in for R8's o0.L: the offset provider of a text field selection handle (an OffsetProvider
// answering the manager's current handle position).
@file:JvmName("L_2Kt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o0

import androidx.compose.foundation.text.selection.OffsetProvider

fun L_2(manager: K_2, isStartHandle: Boolean): Any =
    OffsetProvider { manager.real.getHandlePosition(isStartHandle) }
