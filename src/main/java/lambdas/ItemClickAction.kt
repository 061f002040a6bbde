package lambdas

import app.dallavex.android.data.model.AppInfo
import app.home.SettingsViewModel
import app.home.toggleSetEntryJob
import app.settings.ProviderAction

/**
 * A list row's click (ItemRenderer): a provider action opens its url through the UriHandler; an
 * app row adds the app to the per-app list or takes it out (toggleSetEntryJob).
 */
class ItemClickAction private constructor(
    private val uriHandler: platform.Y_2?,
    private val action: ProviderAction?,
    private val viewModel: SettingsViewModel?,
    private val app: AppInfo?,
) : m4.a_2<Any?> {
    constructor(scope: Any?, uriHandler: platform.Y_2, action: ProviderAction) : this(uriHandler, action, null, null)

    constructor(viewModel: SettingsViewModel, app: AppInfo) : this(null, null, viewModel, app)

    override fun b(): Any {
        if (action != null) {
            uriHandler!!.a(action.url)
        } else {
            val vm = viewModel!!
            val packageName = app!!.packageName
            vm.runInScope { toggleSetEntryJob(vm, packageName) }
        }
        return Y3.y_2.a
    }
}
