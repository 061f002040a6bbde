// Stand-in for R8's p1.r: androidx.compose.ui.semantics.SemanticsPropertiesKt (d = contentDescription,
// e = role, f = selected setters).
package p1

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected

object r_2 {
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    /** role = Role(value) (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
    @JvmStatic
    @JvmName("e")
    fun e(receiver: SemanticsPropertyReceiver, role: Role) {
        receiver.role = role
    }

    @JvmStatic
    fun f(receiver: SemanticsPropertyReceiver, selected: Boolean) {
        receiver.selected = selected
    }
}
