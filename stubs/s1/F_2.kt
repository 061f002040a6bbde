// Stand-in for R8's s1.F: androidx.compose.ui.text.TextInclusionStrategy's companion
// (b = ContainsCenter, the strategy Compose's handwriting gestures use for screen rects).
package s1

import androidx.compose.ui.text.TextInclusionStrategy

object F_2 {
    @JvmField
    val b: TextInclusionStrategy = TextInclusionStrategy.ContainsCenter
}
