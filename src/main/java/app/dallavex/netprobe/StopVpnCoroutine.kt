/*
 * Either resumes a paused session for the target state or tears the service down. Teardown happens
 * when pauseFor returns null and the holder still holds the target; it clears the runtime, the
 * paused session and both alerts, then leaves the foreground and stops.
 */
package app.dallavex.netprobe

import app.dallavex.android.service.DallaVexService

suspend fun stopVpn(service: DallaVexService, target: VpnRuntimeWireState) {
    val pauseSessionForResumePointer = service.pauseFor(target)
    if (pauseSessionForResumePointer == null) {
        // If the holder has moved on to another state, nothing is torn down.
        if (service.runtimeHolder.currentState() == target) {
            service.runtimeHolder.clear()
            service.pausedSession = null
            val alertHolder = service.alertHolder
            synchronized(alertHolder) {
                alertHolder.primary = null
                alertHolder.secondary = null
            }
            // Flag 1 is STOP_FOREGROUND_REMOVE, which also removes the notification.
            service.stopForeground(1)
            service.stopSelf()
        }
    } else {
        service.pausedSession = pauseSessionForResumePointer
        service.restorePaused(pauseSessionForResumePointer)
    }
}
