package home

import app.dallavex.android.data.model.Server

/** Hears of each server an update sweep (ServerListRepository.updateServers) has measured. */
fun interface ServerListCallbacks {
    fun onServerUpdated(server: Server)
}
