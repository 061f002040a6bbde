// Stand-in for R8's e0.g: the LaunchedEffect block of androidx.compose.foundation.interaction's
// collectIsFocusedAsState (FocusInteractionKt$collectIsFocusedAsState$1$1): it collects the
// source's interactions, keeps the focuses not yet ended, and sets the state to whether any is
// left. R8 kept the completion parameter (null).
package e0

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class g_2(
    @JvmField val source: InteractionSource,
    @JvmField val isFocused: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val focusInteractions = mutableListOf<FocusInteraction.Focus>()
        source.interactions.collect { interaction ->
            when (interaction) {
                is FocusInteraction.Focus -> focusInteractions.add(interaction)
                is FocusInteraction.Unfocus -> focusInteractions.remove(interaction.focus)
            }
            isFocused.value = focusInteractions.isNotEmpty()
        }
    }
}
