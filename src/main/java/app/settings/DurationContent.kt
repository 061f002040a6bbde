package app.settings

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** A duration (ms) as H:MM:SS, as a title line (ModeDurationCallback mode 0). */
@Composable
fun primaryContent(duration: Long) {
    Text(durationText(duration), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
}

/** The same duration as a secondary line (ModeDurationCallback's other modes). */
@Composable
fun secondaryContent(duration: Long) {
    Text(durationText(duration), style = MaterialTheme.typography.bodySmall)
}

private fun durationText(duration: Long): String {
    val seconds = (duration / 1000).coerceAtLeast(0)
    return String.format(java.util.Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
}
