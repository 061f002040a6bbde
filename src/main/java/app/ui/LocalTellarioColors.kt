package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.settings.TellarioColors
import app.settings.ThemeKt

/**
 * The palette that ThemeKt.TellarioTheme provides (ThemeKt.LocalTellarioColors), read from
 * Kotlin code with Compose's colour types.
 */
object LocalTellarioColors {
    @Suppress("UNCHECKED_CAST")
    val current: TellarioPalette
        @Composable
        @ReadOnlyComposable
        get() = TellarioPalette((ThemeKt.LocalTellarioColors.real() as CompositionLocal<TellarioColors>).current)
}

/** A TellarioColors seen with Compose colour types: primary is the accent, as in the theme's ColorScheme. */
class TellarioPalette(val colors: TellarioColors) {
    val primary: Color get() = Color(colors.accent.toULong())
    val textPrimary: Color get() = Color(colors.text.toULong())
    val accent: Color get() = Color(colors.accent.toULong())
    val text: Color get() = Color(colors.text.toULong())
    val textSecondary: Color get() = Color(colors.textSecondary.toULong())
    val surfaceSoft: Color get() = Color(colors.surfaceSoft.toULong())

    /** The accent to accent2 gradient. */
    fun accentBrush(): Brush = colors.backgroundGradient()
}
