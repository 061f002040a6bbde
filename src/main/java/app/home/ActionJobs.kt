/*
 * Each class wraps one settings or home action as a value of type suspend (CoroutineScope) ->
 * Unit, so the Compose code can hand it straight to a launch in the view model's scope. The
 * constructor captures the view model and the row's value at the moment of the tap. invoke ignores
 * its scope argument and makes one call: either a view model member, or a file-level function
 * given the view model and the value. Constructor parameter order differs between groups of
 * classes, so each call site must match its class.
 */
package app.home

import app.dallavex.android.data.model.ProviderCatalogRow
import app.dallavex.android.data.model.Server
import app.dallavex.android.data.model.Subscription
import app.tellario.presentation.ChangeEvent
import app.tellario.presentation.HomeVisibility
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The view models' actions as the Compose code builds them: a suspend lambda
 * (new X(viewModel, value, null) and the like, launched in the view model's scope) that runs the
 * action's body in its file.
 */

/** Launched for the priority_primary_server_id row. */
class DeleteServerByIdCoroutine(private val value: Long, completion: Continuation<*>?, private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The Long id captured at construction goes through unchanged: DeleteServerByIdCoroutine(42L,
     * null, vm), once launched, runs vm.deleteServerByIdCoroutine(42). Cancelling the view model's
     * scope cancels this call at its next suspension point.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteServerByIdCoroutine(value)
    }
}

/** Launched for the priority_reserve1_server_id row. */
class ServerRequestCoroutine(private val value: Long, completion: Continuation<*>?, private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The Long actions take the value first and the view model last, the reverse of the Int,
     * String and Boolean actions further down.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.requestServer(value)
    }
}

/** Launched for the priority_reserve2_server_id row. */
class ServerSwitchCoroutine(private val value: Long, completion: Continuation<*>?, private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The switch uses the id captured when the row was tapped, even if the row's selection changes
     * before the coroutine starts.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.switchServer(value)
    }
}

/** Launched for the on-demand Wi-Fi server row. */
class SubscriptionActionCoroutine(private val value: Long, completion: Continuation<*>?, private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The Wi-Fi server id reaches subscriptionActionCoroutine as the raw Long captured from the
     * row.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.subscriptionActionCoroutine(value)
    }
}

/** Launched for the favourite server row. */
class ToggleLongIdJob(private val value: Long, completion: Continuation<*>?, private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * This calls the file-level toggleLongIdJob(viewModel, value) rather than a view model member.
     * The favourite server id goes through unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        toggleLongIdJob(viewModel, value)
    }
}

/** Launched for the on-demand schedule start row. */
class ServerActionCoroutine(private val viewModel: SettingsViewModel, private val value: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The Int actions put the view model first and the value second. The schedule start is passed
     * as given; this wrapper does no range check.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.serverActionCoroutine(value)
    }
}

/** Launched for the on-demand schedule end row. */
class ProviderActionCoroutine(private val viewModel: SettingsViewModel, private val value: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The end value goes through as given and is not compared with the start here, so a schedule
     * whose end precedes its start still reaches the view model unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.providerActionCoroutine(value)
    }
}

/**
 * Launches selectServerCoroutine with an Int value, not a server's Long id; the Int reaches the
 * view model unchanged.
 */
class SelectServerCoroutine(private val viewModel: SettingsViewModel, private val value: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectServerCoroutine(value)
    }
}

class SetIntSettingCoroutine(private val viewModel: SettingsViewModel, private val value: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SetIntSettingCoroutine(viewModel, value).join()
    }
}

/** Launched for the widget connect mode row. */
class SetStringSettingCoroutine(private val viewModel: SettingsViewModel, private val value: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SetStringSettingCoroutine(viewModel, value).join()
    }
}

/** Launched for the ping display row. */
class SendStringToRepositoryCoroutine(private val viewModel: SettingsViewModel, private val value: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The ping display choice goes to sendStringToRepositoryCoroutine as the raw string.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendStringToRepositoryCoroutine(value)
    }
}

/** Launched for the widget tap action row. */
class RemoveStringJob(private val viewModel: SettingsViewModel, private val value: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * This calls the file-level removeStringJob with the view model passed explicitly, not as a
     * receiver.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        removeStringJob(viewModel, value)
    }
}

/** Launched for the widget style row. */
class UpdateStringJob(private val viewModel: SettingsViewModel, private val value: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The widget style string goes to the file-level updateStringJob unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        updateStringJob(viewModel, value)
    }
}

/**
 * A String action whose body is the file-level saveStringJob. Like RemoveStringJob and
 * UpdateStringJob, it passes the view model as the first argument.
 */
class SaveStringJob(private val viewModel: SettingsViewModel, private val value: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveStringJob(viewModel, value)
    }
}

/** Launched for the DNS server row. */
class ResolveEndpointCoroutine(private val viewModel: SettingsViewModel, private val value: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The DNS text is passed exactly as entered: this wrapper neither trims nor validates it, so
     * an empty string also reaches resolveEndpointCoroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resolveEndpointCoroutine(value)
    }
}

/** Launched for the app language row. */
class SaveLastUrlCoroutine(private val viewModel: SettingsViewModel, private val value: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The language string goes to saveLastUrlCoroutine unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveLastUrlCoroutine(value)
    }
}

/** Launched for the user agent row. */
class ProcessStringCoroutine(private val viewModel: SettingsViewModel, private val value: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProcessStringCoroutine(viewModel, value).join()
    }
}

/**
 * The Boolean actions capture the switch state at tap time. Two quick taps therefore launch two
 * jobs, each carrying its own value, and this class does not fix the order in which they finish.
 */
class ShowStatusCoroutine(private val viewModel: SettingsViewModel, private val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ShowStatusCoroutine(viewModel, value).join()
    }
}

class ShowServerCoroutine(private val viewModel: SettingsViewModel, private val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ShowServerCoroutine(viewModel, value).join()
    }
}

class ShowSpeedCoroutine(private val viewModel: SettingsViewModel, private val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ShowSpeedCoroutine(viewModel, value).join()
    }
}

class ShowPingCoroutine(private val viewModel: SettingsViewModel, private val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ShowPingCoroutine(viewModel, value).join()
    }
}

class ShowSessionCoroutine(private val viewModel: SettingsViewModel, private val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ShowSessionCoroutine(viewModel, value).join()
    }
}

class HideLockScreenCoroutine(private val viewModel: SettingsViewModel, private val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HideLockScreenCoroutine(viewModel, value).join()
    }
}

/**
 * The widget traffic switch calls the file-level showTrafficJob directly with the captured flag.
 */
class ShowTrafficJob(private val viewModel: SettingsViewModel, private val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showTrafficJob(viewModel, value)
    }
}

/** Launched for the ping on add row. */
class SetFlagOnRepositoryCoroutine(private val viewModel: SettingsViewModel, private val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The ping-on-add flag goes to setFlagOnRepositoryCoroutine as given.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setFlagOnRepositoryCoroutine(value)
    }
}

/** Launched for the priority fastest mode row. */
class SetPriorityFastestModeCoroutine(private val viewModel: SettingsViewModel, private val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * setPriorityFastestModeCoroutine stores the flag through the DataStore edit adapter in
     * ViewModelNames.kt, so this job stays suspended until that preference edit completes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setPriorityFastestModeCoroutine(value)
    }
}

/** Launched for the ping on update row. */
class SetBooleanFlagCoroutine(private val viewModel: SettingsViewModel, private val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The ping-on-update flag goes to setBooleanFlagCoroutine as given.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setBooleanFlagCoroutine(value)
    }
}

/** Launched for the speed in notification row. */
class SetBooleanCoroutine(private val viewModel: SettingsViewModel, private val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SetBooleanCoroutine(viewModel, value).join()
    }
}

/** Launched for the provider logo row. */
class ToggleSettingCoroutine(private val viewModel: SettingsViewModel, private val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The provider logo, background and actions rows each pass their Boolean straight to one
     * member: toggleSetting, disableSetting and enableSetting.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.toggleSetting(value)
    }
}

/** Launched for the provider background row. */
class DisableSettingCoroutine(private val viewModel: SettingsViewModel, private val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.disableSetting(value)
    }
}

/** Launched for the provider actions row. */
class EnableSettingCoroutine(private val viewModel: SettingsViewModel, private val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.enableSetting(value)
    }
}

/** Launched for the tunnel logs row. */
class SaveTunnelLogsCoroutine(private val viewModel: SettingsViewModel, private val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SaveTunnelLogsCoroutine(viewModel, value).join()
    }
}

/** Launched for the IPv6 row. */
class LoadSettingsCoroutine(private val viewModel: SettingsViewModel, private val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The IPv6 switch's Boolean is handed to loadSettingsCoroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadSettingsCoroutine(value)
    }
}

/** Launched for the HWID row. */
class RefreshStatusCoroutine(private val viewModel: SettingsViewModel, private val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The HWID switch's Boolean is handed to refreshStatusCoroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshStatusCoroutine(value)
    }
}

/**
 * A Boolean action for toggleServiceCoroutine, in the view-model-first order.
 */
class ToggleServiceCoroutine(private val viewModel: SettingsViewModel, private val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.toggleServiceCoroutine(value)
    }
}

/** Launched for the provider style scope row. */
class ObserveConfigJob(private val viewModel: SettingsViewModel, private val value: HomeVisibility, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ObserveConfigJob(viewModel, value)
    }
}

/**
 * Takes no value; the job only runs checkEmptyListJob on the view model.
 */
class CheckEmptyListJob(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checkEmptyListJob(viewModel)
    }
}

/**
 * Takes no value; the job only runs the file-level loadSettingsJob.
 */
class LoadSettingsJob(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadSettingsJob(viewModel)
    }
}

/** Launched for the clear bypass packages row. */
class ResetSettingsJob(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Clearing the bypass packages needs no value, so the constructor takes only the view model
     * and a continuation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        resetSettingsJob(viewModel)
    }
}

/** Launched for the disconnect row. */
class HomeDisconnectCoroutine(private val viewModel: HomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The home actions from here on hold a HomeViewModel rather than a SettingsViewModel; the
     * disconnect takes no value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.homeDisconnectCoroutine()
    }
}

/** Launched for the deep-link prompt row. */
class ConditionalConnectCoroutine(completion: Continuation<*>?, private val viewModel: HomeViewModel, private val key: String) : suspend (CoroutineScope) -> Unit {
    /**
     * This constructor's order is completion, view model, key, so the Compose call must pass null
     * first. The key goes to conditionalConnectCoroutine unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.conditionalConnectCoroutine(key)
    }
}

/** Launched for the provider group connect row. */
class ConnectProviderGroupCoroutine(private val viewModel: HomeViewModel, private val group: ProviderCatalogRow.ProviderGroup, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The call passes the row's group field rather than the catalog row itself.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.connectProviderGroupCoroutine(group.group)
    }
}

/** Launched for the delete subscription row. */
class DeleteSubscriptionCoroutine(private val viewModel: HomeViewModel, private val subscription: Subscription, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The whole Subscription object the row held is passed, not just its id.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteSubscriptionCoroutine(subscription)
    }
}

/** Launched for the single ping row. */
class PingServerCoroutine(private val viewModel: HomeViewModel, private val server: Server, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * pingServer receives the Server object itself, not its id.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pingServer(server)
    }
}

/** Launched for the refresh one subscription row. */
class BaseJob(private val viewModel: HomeViewModel, private val subscription: Subscription, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RefreshSubscriptionJob(viewModel, subscription)
    }
}

/** Launched for the on demand row. */
class SaveToggleJob(private val viewModel: SettingsViewModel, private val value: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SendOnDemandActionJob(viewModel, value).run()
    }
}

/** Launched for the ping method row. */
class SaveTextJob(private val viewModel: SettingsViewModel, private val value: String) : suspend (CoroutineScope) -> Unit {
    /**
     * The ping method action and the three below take no Continuation, so they are built with two
     * arguments. The ping method string goes to sendPathToRepositoryCoroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendPathToRepositoryCoroutine(value)
    }
}

/** Launched for the theme mode row. */
class SaveChangeEventJob(private val viewModel: SettingsViewModel, private val value: ChangeEvent) : suspend (CoroutineScope) -> Unit {
    /**
     * The theme mode arrives as a ChangeEvent and is handed to saveServerCoroutine as is.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveServerCoroutine(value)
    }
}

/** Launched for the routing mode row. */
class SaveSecondaryTextJob(private val viewModel: SettingsViewModel, private val value: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SaveNameJob(viewModel, value)
    }
}

/** Runs [callback] in the view model's scope (SettingsViewModel.launchWithCallback). */
class RunCallbackJob(private val viewModel: SettingsViewModel, private val callback: (Any?) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The callback receives the launching CoroutineScope as its Any? argument, so code inside it
     * can start child coroutines that belong to that scope and are cancelled with it. The callback
     * itself runs synchronously inside the job.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        callback(scope)
    }
}
