/*
 * Renders one row of a settings list as a Compose composable held in a callable object. Each
 * secondary constructor fixes the row kind (0 for a server, 1 for a text option) and stores the
 * item. invoke passes the Composer and changed flags to the content lambda, which calls Content,
 * which branches on that kind. Selection changes only colours, font weight and, for options, the
 * badge fill and the trailing check icon.
 */
package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import app.dallavex.android.data.model.Server
import app.ui.TellarioPalette

// Text sizes of the rows, from the app's type scale (Dimens: nameTextSize, captionSize, bodySize).
private val ServerNameFontSize = 16.sp
private val PingFontSize = 12.sp
/**
 * Used for option labels; option rows are also taller than server rows (minimum 56dp against
 * 46dp).
 */
private val OptionFontSize = 14.sp

/**
 * Row content for either a server entry (name and ping) or a labelled option
 * with a leading icon and a check mark when selected.
 */
class ServerItemContent private constructor(
    private val kind: Int,
    private val item: Any,
    private val selected: Boolean,
    tellarioColors: TellarioColors,
) : Function2<Composer, Int, Unit> {
    // The palette with Compose colour types, as the rows below read it.
    private val colors = TellarioPalette(tellarioColors)

    // Real Compose calls this class as the block of a ComposableLambda (Java passes it to
    // rememberComposableLambda); a composable lambda is a Function2(Composer, Int) at run time.
    private val content: @Composable () -> Unit = { Content() }

    /**
     * The cast is unchecked because the compiler cannot verify the (Composer, Int) shape of a
     * composable lambda, so invoke depends on the runtime form described above.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)

    /**
     * Server rows get kind 0, which Content reads before casting item back to Server.
     */
    constructor(server: Server, selected: Boolean, colors: TellarioColors) : this(0, server, selected, colors)

    /**
     * Option rows get kind 1 with the label as item; Content sends any kind other than 0 to the
     * option branch, so item must then be a String.
     */
    constructor(selected: Boolean, colors: TellarioColors, label: String) : this(1, label, selected, colors)

    @Composable
    fun Content() {
        when (kind) {
        0 -> {
            // The cast holds because only the Server constructor sets kind 0.
            val server = item as Server
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 46.dp)
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the name whatever width the ping text leaves; a long name is cut
                // to one line with an ellipsis.
                Text(
                    text = server.getCleanDisplayName(),
                    modifier = Modifier.weight(1f),
                    color = if (selected) colors.accent else colors.text,
                    fontSize = ServerNameFontSize,
                    fontWeight = (if (selected) w1.k_2.V else w1.k_2.T).real(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // A ping of zero or below hides the label entirely; for example, a ping of 120
                // shows "120 ms".
                if (server.ping > 0L) {
                    Text(
                        text = server.ping.toString() + " ms",
                        color = colors.textSecondary,
                        fontSize = PingFontSize,
                    )
                }
            }
        }
        else -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp)
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Badge tile of 34dp with 12dp rounded corners; when selected, its fill is the
                // accent colour at 16% alpha, otherwise the soft surface colour.
                Box(
                    modifier = Modifier
                        .size(34.dp)
                        .background(
                            if (selected) colors.accent.copy(alpha = 0.16f) else colors.surfaceSoft,
                            RoundedCornerShape(12.dp),
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        s0.b_2.k().real(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = if (selected) colors.accent else colors.textSecondary,
                    )
                }
                // Weight 1f lets the label take the middle of the row, which pushes the check icon
                // to the far end.
                Text(
                    text = item as String,
                    modifier = Modifier.weight(1f),
                    color = colors.text,
                    fontSize = OptionFontSize,
                    fontWeight = (if (selected) w1.k_2.V else w1.k_2.T).real(),
                )
                // Only the selected option draws the check icon; in other rows the label takes
                // that space.
                if (selected) {
                    Icon(
                        s0.d_2.b().real(),
                        contentDescription = null,
                        modifier = Modifier.size(19.dp),
                        tint = colors.accent,
                    )
                }
            }
        }
        }
    }
}
