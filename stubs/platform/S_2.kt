// Stand-in for R8's platform.S: androidx.compose.ui.platform.AndroidPlatformTextInputSession (made
// by AndroidComposeView for a text input request over its TextInputService and coroutine scope).
// The real class is internal to compose-ui, so the visibility checks are suppressed; this holds it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package platform

import android.view.View
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import androidx.compose.ui.text.input.TextInputService

class S_2(view: View, textInputService: TextInputService, scope: y4.A_2) {
    @JvmField
    val real: AndroidPlatformTextInputSession = AndroidPlatformTextInputSession(view, textInputService, scope)
}
