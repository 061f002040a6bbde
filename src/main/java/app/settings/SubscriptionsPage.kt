package app.settings

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.X_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.home.HomeViewModel
import app.home.SettingsViewModel
import app.ui.LocalTellarioColors

/**
 * The subscriptions page that the home header's add button opens (its pending state): the first
 * commit's LazyColumnContent over the stored subscriptions: the subscription field, one
 * SubscriptionCard per subscription (ItemRenderer kind 1: quota, refresh for https URLs, delete),
 * then the connection rows (auto-connect, priority fastest, auto-select mode, On-Demand), the subscription-update rows and the notification rows over the
 * stored settings.
 */
@Composable
fun SubscriptionsPage(viewModel: HomeViewModel, settingsViewModel: SettingsViewModel) {
    val settings = viewModel.settings
    val subscriptions = flowState(viewModel.subscriptions, viewModel.subscriptions.value)
    val autoConnect = flowState(remember { settings.autoConnect }, false)
    val fastest = flowState(remember { settings.priorityFastestMode }, false)
    val autoSelect = flowState(remember { settings.autoSelectMode }, "")
    val onDemand = flowState(remember { settings.onDemandEnabled }, false)
    val autoUpdate = flowState(remember { settings.autoUpdate }, false)
    val pingOnUpdate = flowState(remember { settings.pingOnUpdate }, false)
    val notifyOnUpdate = flowState(remember { settings.notifyOnUpdate }, false)
    val speedNotification = flowState(remember { settings.showSpeedNotif }, false)
    // The field's input and result states, which its body does not read.
    val unread = remember { mutableStateOf<Any?>(null) }
    val content = LazyColumnContent(
        viewModel, X_2.of(unread), LocalTellarioColors.current.colors, X_2.of(subscriptions), X_2.of(unread), settingsViewModel,
        X_2.of(autoConnect), X_2.of(fastest), X_2.of(autoSelect), X_2.of(onDemand), X_2.of(autoUpdate), X_2.of(pingOnUpdate),
        X_2.of(notifyOnUpdate), X_2.of(speedNotification),
    )
    LazyColumn(Modifier.fillMaxSize()) { content.invoke(bridge.Bridge.`in`(this)) }
}
