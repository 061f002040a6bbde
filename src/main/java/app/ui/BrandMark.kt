/*
 * Draws the logo on a Canvas inside the largest centred square that fits the box: a rounded badge
 * filled with the chosen brush, then a shield outline and a round-capped check mark in the mark
 * colour.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The app's logo: a rounded badge in the accent gradient holding a shield with a check mark.
 * A monochrome mark draws the badge in the text colour instead of the gradient.
 */
@Composable
fun BrandMark(modifier: Modifier, monochrome: Boolean) {
    val palette = LocalTellarioColors.current
    val badge: Brush = if (monochrome) SolidColor(palette.textPrimary) else palette.accentBrush()
    val mark = if (monochrome) palette.colors.background else palette.colors.textOnAccent()
    Canvas(modifier) {
        // The badge is a centred square: in a 200 by 100 box side is 100, left is 50 and top is 0.
        val side = size.minDimension
        val left = (size.width - side) / 2f
        val top = (size.height - side) / 2f
        drawRoundRect(
            brush = badge,
            topLeft = Offset(left, top),
            size = androidx.compose.ui.geometry.Size(side, side),
            cornerRadius = CornerRadius(side * 0.28f, side * 0.28f)
        )
        val markColor = androidx.compose.ui.graphics.Color(mark.toULong())
        // The shield: flat top, sides curving into a point at the bottom.
        val shield = Path().apply {
            // Points are fractions of side offset from the square's corner, so the mark scales
            // with the badge; the shield spans 0.25 to 0.75 across and 0.2 to 0.8 down.
            moveTo(left + side * 0.5f, top + side * 0.2f)
            lineTo(left + side * 0.75f, top + side * 0.29f)
            lineTo(left + side * 0.75f, top + side * 0.47f)
            // Two quadratic curves with control points at 0.7 down meet at the bottom point (0.5,
            // 0.8).
            quadraticTo(left + side * 0.75f, top + side * 0.7f, left + side * 0.5f, top + side * 0.8f)
            quadraticTo(left + side * 0.25f, top + side * 0.7f, left + side * 0.25f, top + side * 0.47f)
            lineTo(left + side * 0.25f, top + side * 0.29f)
            close()
        }
        // Stroke width is 6% of side, e.g. 6 px at side 100.
        drawPath(shield, markColor, style = Stroke(width = side * 0.06f))
        val check = Path().apply {
            moveTo(left + side * 0.39f, top + side * 0.5f)
            lineTo(left + side * 0.47f, top + side * 0.58f)
            lineTo(left + side * 0.62f, top + side * 0.42f)
        }
        drawPath(check, markColor, style = Stroke(width = side * 0.06f, cap = StrokeCap.Round))
    }
}
