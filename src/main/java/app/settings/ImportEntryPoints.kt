package app.settings

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.X_2
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.dallavex.android.R
import app.dallavex.android.presentation.ui.qr.QrScannerActivity
import app.dallavex.injection.ContentLambda
import app.home.HomeViewModel
import app.tellario.presentation.ImportResolver
import kotlinx.coroutines.CoroutineScope

/**
 * The external-link prompt over the app shell: a link that MainActivity staged (TellarioUtils.
 * handleDeepLink) is read again each time the activity resumes, and while one waits its source is
 * the title, ContentLambda kind 1 its message, PingSettingsSheet 0 imports it (LaunchAction 2) and
 * PingSettingsSheet 1 or dismissing drops it (LaunchAction 1 and 0).
 */
@Composable
fun ExternalLinkPromptDialog(viewModel: HomeViewModel) {
    val owner = LocalLifecycleOwner.current
    DisposableEffect(owner, viewModel) {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) viewModel.loadExternalDeepLink() }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
    val prompt by viewModel.externalDeepLinkPromptFlow.collectAsState()
    val shown = prompt ?: return
    AlertDialog(
        onDismissRequest = { LaunchAction(viewModel, shown, 0).b() },
        confirmButton = { PingSettingsSheet(viewModel, shown, 0).invoke(androidx.compose.runtime.n_2.of(currentComposer), 0) },
        dismissButton = { PingSettingsSheet(viewModel, shown, 1).invoke(androidx.compose.runtime.n_2.of(currentComposer), 0) },
        title = { Text(shown.safeSource) },
        text = { ContentLambda(1, shown).k(androidx.compose.runtime.n_2.of(currentComposer), 0) },
    )
}

/**
 * The import field's way into the QR scanner: opens QrScannerActivity, and the link it reads
 * ("qr_url", QrScanResultHandler) goes to onImport as a typed one does (ComposeUi.handleQrUrl).
 */
@Composable
fun QrScanButton(onImport: (String) -> Unit, busy: Boolean) {
    val context = LocalContext.current
    val scanner = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(),
        QrScanResultHandler(null, null, null, null, null, null, { url: Any? -> onImport(url as String) }, busy)::invoke)
    TextButton(onClick = { scanner.launch(Intent(context, QrScannerActivity::class.java)) }, enabled = !busy) {
        Text(stringResource(R.string.qr_title))
    }
}

/**
 * The import field's paste: ClipboardPasteAction puts the clipboard's text in the field (urlState)
 * and hands it to the pasted-text classifier (ImportResolver.decideImport), which passes text it
 * can import to onImport; text it can't read shows its unreadable message under the field.
 */
@Composable
fun ClipboardPasteButton(urlState: MutableState<String>, onImport: (String) -> Unit, busy: Boolean) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val reformat = remember { mutableStateOf(false) }
    val valid = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val classify = { pasted: Any? ->
        val text = pasted as String
        val decision = ImportResolver.decideImport(text, busy)
        if (decision.clearInput) urlState.value = ""
        if (decision.shouldImport) {
            onImport(text.trim())
        } else if (decision.isWarning) {
            val unreadable = ImportResolver.resolveImport(text)
            error.value = unreadable.title + "\n" + unreadable.preview
        }
    }
    val fieldScope = object : FieldScope, CoroutineScope by scope {}
    TextButton(onClick = {
        ClipboardPasteAction(context, "", X_2.of(urlState), X_2.of(reformat), false, classify, fieldScope,
            X_2.of(valid), X_2.of(loading), X_2.of(error)).invoke()
    }, enabled = !busy) {
        Text(stringResource(R.string.paste))
    }
    error.value?.let { Text(it) }
}
