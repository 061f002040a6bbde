package app.dallavex.android

import android.app.Application
import app.context.AppContextHolder
import app.dallavex.injection.CrashReportingHandler
import app.dallavex.injection.ProfilePresentation
import app.dallavex.injection.SingletonCImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The application: it owns the singleton component (app/dallavex/injection) that every activity,
 * service and receiver reaches through [c], logs uncaught exceptions, and syncs the provider's
 * widget presentation at start.
 */
class TellarioApplication : Application(), W3.b_2 {
    private val component by lazy { SingletonCImpl(AppContextHolder(this, 0)) }

    override fun c(): Any = component

    override fun onCreate() {
        super.onCreate()
        Thread.setDefaultUncaughtExceptionHandler(CrashReportingHandler(this, Thread.getDefaultUncaughtExceptionHandler()))
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { ProfilePresentation(this@TellarioApplication).run() }
    }
}
