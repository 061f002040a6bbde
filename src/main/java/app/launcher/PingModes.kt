package app.launcher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The stored ping mode (Settings › Ping: TCP, HTTP_HEAD, HTTP_GET, ICMP or CORE_HTTPS), CORE_HTTPS when none is stored. */
suspend fun readPingMode(source: Flow<String>): String = source.first().trim().uppercase().ifBlank { "CORE_HTTPS" }
