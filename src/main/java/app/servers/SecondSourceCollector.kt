package app.servers

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The LaunchedEffect block of TellarioUtils.rememberState (Compose's collectIsPressedAsState over
 * an InteractionSource): keeps the presses not yet released or cancelled and sets the state to
 * whether any is left. R8 kept the completion parameter (null).
 */
class SecondSourceCollector(
    private val source: e0.k_2,
    private val collected: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val list = ArrayList<Any>()
    source.interactions.collect { interaction: Interaction ->
        when (interaction) {
            is PressInteraction.Press -> list.add(interaction)
            is PressInteraction.Release -> list.remove(interaction.press)
            is PressInteraction.Cancel -> list.remove(interaction.press)
        }
        collected.value = list.isNotEmpty()
    }
    }
}
