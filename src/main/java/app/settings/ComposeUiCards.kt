/*
 * Draws the settings screens' card frame and one row of the per-app list, both coloured from the
 * current LocalTellarioColors set. The card stacks caller content inside a bordered rounded
 * surface. The row turns the app's stored icon bytes into an image and lays out the icon, two text
 * lines and a checkbox. Neither keeps selection state: the row only reports taps through onClick
 * and shows the selected flag it is given.
 */
package app.settings

import android.graphics.BitmapFactory
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dallavex.android.data.model.AppInfo
import app.ui.LocalTellarioColors

// The composables that ComposeUi.card, settingsCard, AppRow and AppInfoItem hand on to.

/** A rounded surface card around content; a highlighted card has an accent border. */
@Composable
fun ContentCardBox(modifier: Modifier, highlighted: Boolean, content: @Composable () -> Unit) {
    val colors = LocalTellarioColors.current.colors
    Surface(
        shape = RoundedCornerShape(Dimens.cardRadius.dp),
        color = Color(colors.surface.toULong()),
        border = BorderStroke(1.dp, Color((if (highlighted) colors.accent else colors.line).toULong())),
        modifier = modifier,
    ) {
        Column(Modifier.padding(16.dp)) { content() }
    }
}

/** One installed app in the per-app list: its icon, label and package, checked when selected. */
@Composable
fun AppInfoRow(info: AppInfo, selected: Boolean, onClick: () -> Unit) {
    val colors = LocalTellarioColors.current.colors
    val iconBytes = info.icon
    // The decoded image is remembered per byte array, which compares by reference, so decoding
    // reruns only when a different array arrives; null bytes, or bytes BitmapFactory cannot
    // decode, leave icon null.
    val icon = remember(iconBytes) { iconBytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size)?.asImageBitmap() } }
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Image(icon, contentDescription = null, modifier = Modifier.size(36.dp))
        } else {
            // An empty 36dp box keeps the text lined up with rows that do show an icon.
            Spacer(Modifier.size(36.dp))
        }
        Spacer(Modifier.width(12.dp))
        // Weight 1f gives the text column all the width left over, which keeps the checkbox pinned
        // at the end; long names are cut to one ellipsized line.
        Column(Modifier.weight(1f)) {
            Text(info.appName, color = Color(colors.text.toULong()), maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(info.packageName, color = Color(colors.muted.toULong()), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // With onCheckedChange null the checkbox only displays the state; a tap anywhere on the
        // row goes to onClick.
        Checkbox(checked = selected, onCheckedChange = null)
    }
}
