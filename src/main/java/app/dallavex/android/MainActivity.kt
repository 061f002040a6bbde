package app.dallavex.android

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.cache.LanguageManager
import app.dallavex.injection.AppComponentImpl
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import app.dallavex.injection.MainActivityInjector
import app.dallavex.injection.SingletonCImpl
import app.dallavex.injection.ViewModelCImpl
import app.dallavex.tls.TellarioUtils
import app.ondemand.SettingsRepository
import app.state.MainState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app shell. Widgets, the tile and notifications open it, with the route to show in
 * [EXTRA_START_ROUTE]; deep links reach it as VIEW intents.
 */
class MainActivity : c.m_2(), W3.b_2 {
    @JvmField var injected = false
    @JvmField var prefs: SettingsRepository? = null
    @JvmField val uiStateFlow = MutableStateFlow(MainState(null))
    /** The language the base context was wrapped in (LocaleRecreateCoroutine compares it). */
    @JvmField var attachedLanguage: String? = null
    private val component by lazy {
        val singleton = (application as W3.b_2).c() as SingletonCImpl
        AppComponentImpl(singleton, ViewModelCImpl(singleton))
    }

    init {
        addOnContextAvailableListener(MainActivityInjector(this))
    }

    fun getComponent(): Any = component

    override fun c(): Any = component

    /** As Hilt's activity base does: view models come from the graph, others from the default. */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = app.viewmodel.ComposedViewModelFactory.fromOwner(this, super.defaultViewModelProviderFactory)

    override fun attachBaseContext(newBase: Context) {
        attachedLanguage = LanguageManager.getSavedLanguage(newBase)
        super.attachBaseContext(LanguageManager.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        c.n_2.a(this)
        uiStateFlow.value = MainState(intent.getStringExtra(EXTRA_START_ROUTE))
        // The app shell: ContentLambda kind 0 as the root content.
        d.e_2.a(this, E0.g_2(-1002345102, app.dallavex.injection.ContentLambda(0, this), true))
        TellarioUtils.handleDeepLink(this, intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        uiStateFlow.value = MainState(intent.getStringExtra(EXTRA_START_ROUTE))
        TellarioUtils.handleDeepLink(this, intent)
    }

    companion object {
        const val EXTRA_START_ROUTE = "app.dallavex.android.extra.START_ROUTE"
    }
}
