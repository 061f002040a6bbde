package boot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.VpnService
import app.dallavex.android.receiver.BootReceiver
import app.dallavex.android.service.DallaVexService
import app.dallavex.probe.ServiceStarter
import app.subscription.SubscriptionRefreshScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * BootReceiver's work after boot or an app update, once the user is unlocked: the periodic
 * subscription refresh is scheduled again from the stored settings, and with auto-connect on the
 * tunnel is brought up again, only while the VPN disclosure consent (version 2) and the VPN
 * permission stand. pendingResult is finished in every case.
 */
class ReceiveCoroutine(
    private val receiver: BootReceiver,
    private val context: Context,
    private val pendingResult: BroadcastReceiver.PendingResult,
    private val action: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val settings = receiver.settingsRepository
            SubscriptionRefreshScheduler.scheduleRefresh(settings.updateInterval.first(), context, settings.autoUpdate.first())
            val consent = context.getSharedPreferences("tellario_vpn_disclosure_consent", Context.MODE_PRIVATE)
            if (settings.autoConnect.first() &&
                consent.getInt("accepted_version", 0) == 2 &&
                VpnService.prepare(context) == null
            ) {
                ServiceStarter.startForegroundService(
                    context,
                    Intent(context, DallaVexService::class.java).setAction("app.dallavex.android.action.CONNECT_FAST"),
                )
            }
        } finally {
            pendingResult.finish()
        }
    }
}
