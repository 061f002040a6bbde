package ondemand

import android.content.Context
import android.content.SharedPreferences

/**
 * The On-Demand pause store of DallaVexService: "paused_network" holds the "KIND:handle" key of the
 * network the user paused the VPN on (written by the PAUSE action), so On-Demand does not reconnect
 * there until the pause is cleared.
 */
class AccessChecker(context: Context) {
    val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("tellario_on_demand", Context.MODE_PRIVATE)

    /** Clears the pause (user actions: resume, connect, disable On-Demand). */
    fun clearPause() {
        clearPausedNetwork()
    }

    /** Forgets the paused network. */
    fun clearPausedNetwork() {
        preferences.edit().remove("paused_network").commit()
    }
}
