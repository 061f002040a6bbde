/*
 * Turns the server rows of a DAO into a list of usable servers with one entry per server, and
 * measures and stores each server's latency. Every list read (observeServers, getServers,
 * getServersBySubscription, prepare and the refresh merge) goes through mergeDuplicates. That
 * method drops unusable rows and folds the rest together by a valid provider hash, then by a
 * fallback field key, then by endpoint plus a field comparison. Latency passes through
 * measureLatency, which picks a probe from the current ping method, and then through
 * persistLatency, which writes by id and config and falls back to id and endpoint.
 * lastSweepSummary is the only mutable state; merges share it so that a repeated summary is logged
 * only once.
 */
package app.ondemand

import app.dallavex.android.data.model.AutoSelectScope
import app.dallavex.android.data.model.Protocol
import app.dallavex.android.data.model.Server
import app.cache.WireGuardConfigParser
import app.cache.ServerFingerprints
import app.config.builders.ServerDao
import dao.SubscriptionUpdateConfig
import home.ServerListCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import latency.CanonicalServerLatencyProbe
import latency.ExplicitModeLatencyProbe
import latency.FastServerLatencyProbe
import app.dallavex.startup.ServiceHolder as PingModeSource
import app.ondemand.RepositoryProbeOutcome as LatencyResult
import app.ondemand.TransitionLog as SweepLog
import ping.PingMethod
import transport.TransportFingerprints
import java.net.URLDecoder
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

class ServerListRepository(
    internal val serverDao: ServerDao,
    private val canonicalServerLatencyProbe: CanonicalServerLatencyProbe,
    private val fastServerLatencyProbe: FastServerLatencyProbe,
    internal val pingModeSource: PingModeSource,
    internal val explicitModeLatencyProbe: ExplicitModeLatencyProbe,
    internal val sweepLog: SweepLog
) {
    /**
     * The last merge summary that was logged. It starts empty, so the first merge that drops or
     * folds rows always logs. getAndSet compares and replaces in one step when merges run at the
     * same time from the flow and from IO calls.
     */
    private val lastSweepSummary = AtomicReference("")

    /**
     * Each emission of the DAO is merged again, so collectors only ever see the usable,
     * deduplicated list and never raw rows.
     */
    fun observeServers(): Flow<List<Server>> = serverDao.observeAll().map { mergeDuplicates(it) }

    suspend fun getServers(): List<Server> = mergeDuplicates(serverDao.getAll())

    /**
     * Sorts the raw, unmerged rows case-insensitively by name, then address, port and protocol
     * name. It returns the first one that passes usableOrNull, or null when none does.
     */
    suspend fun firstUsableServer(): Server? = serverDao.getAll()
        .sortedWith(orderComparator)
        .firstNotNullOfOrNull { usableOrNull(it) }

    /**
     * Returns null for a missing id, an unusable row or a row whose transport cannot be decoded.
     */
    suspend fun findValidServer(serverId: Long): Server? = usableOrNull(serverDao.getById(serverId))

    /**
     * Looks only at usable rows. A server with a valid provider hash matches only a row with the
     * same provider key, and that key includes the subscription id. Without one, only rows that
     * have no valid hash and a decodable transport can match.
     */
    suspend fun findMatchingServer(server: Server): Server? {
        val providerId = providerKey(server)
        val candidates = serverDao.getAll().filter { isUsable(it) }
        if (providerId != null) {
            return candidates.firstOrNull { providerKey(it) == providerId }
        }
        val key = server.dedupeKey(providerIdentity = true)
        return candidates
            .filter { it.validProviderIdentity() == null && hasDecodableTransport(it) }
            .firstOrNull { it.dedupeKey(providerIdentity = true) == key || isDuplicate(it, server) }
    }

    suspend fun getServersBySubscription(subscriptionId: Long): List<Server> {
        return mergeDuplicates(
            serverDao.getAll().filter { it.subscriptionId == subscriptionId }
        )
    }

    /**
     * Works on raw rows, not merged ones, and only those whose subscription is in
     * validSubscriptionIds. Each row is measured by the explicit-mode probe against refreshTarget
     * and stored, and the callback gets the row as it was read.
     */
    suspend fun updateServers(
        refreshTarget: SubscriptionUpdateConfig,
        callbacks: ServerListCallbacks,
        validSubscriptionIds: LinkedHashSet<Long>
    ) {
        withContext(Dispatchers.IO) {
            serverDao.getAll()
                .filter { it.subscriptionId in validSubscriptionIds }
                .forEach { server ->
                    val result = explicitModeLatencyProbe.measure(server, refreshTarget)
                    persistLatency(server, result)
                    callbacks.onServerUpdated(server)
                }
        }
    }

    /**
     * The returned copies carry the new ping and availability even when persistLatency stored
     * nothing.
     */
    suspend fun probeServers(servers: List<Server>): List<Server> = withContext(Dispatchers.IO) {
        servers.map { server ->
            val result = measureLatency(server)
            persistLatency(server, result)
            server.copy(ping = result.ping, isAvailable = result.isAvailable)
        }
    }

    /**
     * Reconciles a freshly fetched list with the subscription's stored rows. Matched rows keep
     * their id and createdAt, and also their ping and availability while the latency target is
     * unchanged. The result then replaces the subscription's rows, and the new ids are copied
     * back.
     */
    suspend fun mergeSubscriptionServers(
        subId: Long,
        refreshed: List<Server>
    ): List<Server> {

        val existing = serverDao.getAll()
            .filter { it.subscriptionId == subId }

        // When two stored rows share a provider key, toMap keeps the later one.
        val existingByProvider = existing
            .mapNotNull { old -> providerKey(old)?.let { it to old } }
            .toMap()

        // Only rows without a valid provider hash are fallback candidates, so a row that has a
        // hash is reclaimed only by its provider key.
        val fallbackCandidates = existing
            .filter { it.validProviderIdentity() == null && hasDecodableTransport(it) }

        val existingFallback = fallbackCandidates
            .associateBy { it.dedupeKey(providerIdentity = false) }

        // The subscription id is stamped before merging because providerKey, endpointKey and
        // isDuplicate all include it; otherwise incoming rows could not match stored ones.
        val refreshedWithId = refreshed.map {
            it.copy(subscriptionId = subId)
        }

        val normalized = mergeDuplicates(refreshedWithId)

        val output = normalized.mapIndexed { index, incoming ->

            val providerId = providerKey(incoming)
            // Tries the provider key first, then the fallback key. After that, an incoming row
            // without a hash is matched by isDuplicate and one with a hash by isSameServer. This
            // lets a server that gained a provider hash reclaim its older hashless row.
            val local = providerId
                ?.let(existingByProvider::get)
                ?: existingFallback[incoming.dedupeKey(providerIdentity = false)]
                ?: if (providerId == null) {
                    fallbackCandidates.firstOrNull { isDuplicate(it, incoming) }
                } else {
                    fallbackCandidates.firstOrNull { isSameServer(it, incoming) }
                }

            // The stored ping is kept only when the latency target is unchanged. For example, a
            // matched row whose target key differs takes the incoming ping and availability.
            val stablePing =
                local != null &&
                        ServerFingerprints.latencyTargetKey(local) == ServerFingerprints.latencyTargetKey(incoming)

            // An id of 0 marks a new row. Rows whose providerIdentitySha256 is non-null keep their
            // own order; the others take their position in the merged list.
            incoming.copy(
                id = local?.id ?: 0L,
                subscriptionId = subId,
                ping = if (stablePing) local!!.ping else incoming.ping,
                isAvailable = if (stablePing) local!!.isAvailable else incoming.isAvailable,
                order = if (incoming.providerIdentitySha256 != null) incoming.order else index,
                createdAt = local?.createdAt ?: incoming.createdAt,
                updatedAt = System.currentTimeMillis()
            )
        }

        // The ids are read back from this result by the same index as output; an index past its
        // end leaves the id at 0.
        val inserted = serverDao.replaceForSubscription(subId, output)

        return output.mapIndexed { i, server ->
            if (server.id == 0L) {
                server.copy(id = inserted.getOrNull(i) ?: 0L)
            } else server
        }
    }


    /**
     * The scope filter runs after the merge, so duplicates are measured once.
     */
    suspend fun pingAll(
        scope: AutoSelectScope = AutoSelectScope.All,
        onProgress: (Server) -> Unit = {},
        onResult: (Server) -> Unit = {},
    ): List<Server> = withContext(Dispatchers.IO) {
        // Only merged, usable servers in scope are measured. onProgress runs before each
        // measurement and onResult after it.
        getServers().filter { scope.contains(it) }.map { server ->
            onProgress(server)
            // measureLatency only throws on cancellation, so one failing server does not stop the
            // run.
            val result = measureLatency(server)
            persistLatency(server, result)
            server.copy(ping = result.ping, isAvailable = result.isAvailable).also(onResult)
        }
    }

    /**
     * Measures the servers whose ids are in serverIds (every server when null) as pingAll does:
     * onProgress hears the run's progress, Pair(done, total), before each server and at the end;
     * onResult of each server's id and new ping.
     */
    suspend fun pingAll(
        onProgress: (Any?) -> Unit,
        onResult: (Long, Int) -> Unit,
        serverIds: Set<Long>?,
    ): List<Server> = withContext(Dispatchers.IO) {
        // A null set means every merged server, while an empty set means none.
        val servers = getServers().filter { serverIds == null || it.id in serverIds }
        // For three servers, onProgress hears (0,3), (1,3) and (2,3) before each measurement, then
        // (3,3) once all are done.
        servers.mapIndexed { done, server ->
            onProgress(Pair(done, servers.size))
            val result = measureLatency(server)
            persistLatency(server, result)
            // The Long ping is truncated to Int for onResult.
            server.copy(ping = result.ping, isAvailable = result.isAvailable).also { onResult(it.id, it.ping.toInt()) }
        }.also { onProgress(Pair(servers.size, servers.size)) }
    }

    /**
     * Measures real latency (fast connect's real_latency mode) as auto-select does: the reachable
     * servers, fastest first; onProgress and onResult hear each server's id before and after.
     */
    suspend fun pingAll(onProgress: (Long) -> Unit, onResult: (Long) -> Unit): List<Server> =
        autoSelect(AutoSelectScope.All, onProgress, onResult)

    /**
     * Measures the servers in scope by HTTP GET and returns the reachable ones (1 to 9998 ms),
     * fastest first (AutoSelectServers). providers hears of each server id before it is measured,
     * proxySources after.
     */
    suspend fun autoSelect(
        scope: AutoSelectScope,
        providers: (Long) -> Unit = {},
        proxySources: (Long) -> Unit = {},
    ): List<Server> = withContext(Dispatchers.IO) { AutoSelectServers(this@ServerListRepository, scope, providers, proxySources)() }

    // The lookups under the names the view models, the service and the widgets call them by.
    suspend fun getServer(id: Long): Server? = findValidServer(id)

    suspend fun getServerById(serverId: Long): Server? = findValidServer(serverId)

    suspend fun findEquivalent(server: Server): Server? = findMatchingServer(server)

    suspend fun findPreferredServer(): Server? = firstUsableServer()

    suspend fun getAllServers(): List<Server> = getServers()

    /** The servers DAO (HomeViewModel removes a failed import's servers through it). */
    val dao: ServerDao get() = serverDao

    /** Removes every server of the subscription (before the subscription itself is deleted). */
    suspend fun deleteGroupsBySubscription(subscriptionId: Long) {
        serverDao.deleteBySubscription(subscriptionId)
    }

    /** The merge observeServers applies, for the stored rows a flow mapper hands over (IconThemeWorker kind 6). */
    @Suppress("UNCHECKED_CAST")
    fun prepare(servers: List<*>): List<Server> = mergeDuplicates(servers as List<Server>)

    // The internal view the ping and auto-select jobs (AutoSelectServers, PingSweepJob...) use.
    internal val serverStore: ServerListRepository get() = this
    internal val canonicalLatencyProbe: CanonicalServerLatencyProbe get() = canonicalServerLatencyProbe
    /**
     * Lets the jobs use the same probe choice and the same failure mapping as pingAll.
     */
    internal suspend fun measurePing(server: Server): LatencyResult = measureLatency(server)
    internal suspend fun saveProbeResult(server: Server, result: LatencyResult): Boolean = persistLatency(server, result)

    /** The merged server list, as the settings view model (DI's M0) observes it when it is made. */
    fun refresh(): Flow<List<Server>> = observeServers()

    /**
     * Combines the null check, the field checks of isUsable and the transport decode check.
     */
    private fun usableOrNull(server: Server?): Server? {
        if (server == null || !isUsable(server) || !hasDecodableTransport(server)) return null
        return server
    }

    /**
     * Only IllegalArgumentException marks a transport as undecodable; any other exception
     * propagates to the caller.
     */
    private fun hasDecodableTransport(server: Server): Boolean = try {
        TransportFingerprints.transportFingerprint(server)
        true
    } catch (e: IllegalArgumentException) {
        false
    }

    /**
     * Reads the current ping method once per measurement, so a change applies from the next server
     * on.
     */
    private suspend fun measureLatency(server: Server): LatencyResult = try {
        val method = pingModeSource.service.pingMethod.first()
        // A known ping method uses the fast probe; anything else goes through the canonical probe.
        if (PingMethod.fromValue(method) != null) {
            fastServerLatencyProbe.measure(server)
        } else {
            canonicalServerLatencyProbe.measure(server)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that coroutine cancellation is not recorded as a failed
        // measurement.
        throw e
    } catch (e: Throwable) {
        // Any other Throwable becomes this fixed result instead of escaping the sweep.
        LatencyResult(-1L, false, null, true)
    }

    /**
     * Returns whether any row was written. When the result was not measured, it returns false
     * without touching the DAO.
     */
    private suspend fun persistLatency(server: Server, result: LatencyResult): Boolean {
        if (!result.shouldPersist) {
            return false
        }
        // The first attempt passes both the id and the raw config, and the DAO's changed-row count
        // decides success.
        if (serverDao.updatePing(result.ping, result.isAvailable, server.id, server.rawConfig) > 0) {
            return true
        }
        // Fall back to matching by endpoint when the stored config changed.
        return serverDao.updatePingByAddress(
            result.ping, result.isAvailable, server.id, server.address, server.port
        ) > 0
    }

    /**
     * Keeps the first-seen order of identities. Each identity is kept as one server chosen by
     * config priority, with its name and remark taken from whichever copy displays better.
     */
    internal fun mergeDuplicates(servers: List<Server>): List<Server> {
        val usable = servers.filter { isUsable(it) }
        // Maps each identity key to its merged server.
        val byId = linkedMapOf<String, Server>()
        // Maps each fallback dedupe key to the identity key it was first filed under.
        val providerById = linkedMapOf<String, String>()
        // Lists, for each endpoint key and without repeats, the identity keys seen at that
        // endpoint.
        val idsByEndpoint = linkedMapOf<String, MutableList<String>>()

        fun rememberEndpoint(endpointId: String, id: String) {
            idsByEndpoint.getOrPut(endpointId) { mutableListOf() }.apply {
                if (id !in this) add(id)
            }
        }

        var undecodableTransports = 0
        usable.forEach { incoming ->
            try {
                TransportFingerprints.transportFingerprint(incoming)
            } catch (e: IllegalArgumentException) {
                // Skip only the server whose transport can't be decoded.
                undecodableTransports++
                return@forEach
            }
            val providerId = providerKey(incoming)
            val fallbackId = incoming.dedupeKey(providerIdentity = false)
            val endpointId = incoming.endpointKey()
            // For example, two hashless rows share an endpoint, one with path "/ws" and one with a
            // blank path. Their fallback keys differ, but the endpoint lookup finds the first row,
            // and isSameServer treats the blank path as agreeing, so both fold under the first
            // row's key.
            val id = providerId
                ?: providerById[fallbackId]
                ?: idsByEndpoint[endpointId]
                    ?.firstOrNull { existingId ->
                        byId[existingId]?.let { isDuplicate(it, incoming) } == true
                    }
                ?: incoming.dedupeKey(providerIdentity = true)
            val existing = byId[id]
            if (existing == null) {
                byId[id] = incoming
                if (providerId == null) {
                    // putIfAbsent keeps the first identity for a fallback key.
                    providerById.putIfAbsent(fallbackId, id)
                    rememberEndpoint(endpointId, id)
                }
                return@forEach
            }
            // A higher config priority wins. On equal priority, the incoming row wins only with a
            // strictly higher fieldScore; otherwise the existing row stays.
            val selected = when {
                incoming.configPriority() > existing.configPriority() -> incoming
                incoming.configPriority() >= existing.configPriority() ->
                    if (incoming.fieldScore() > existing.fieldScore()) incoming else existing
                else -> existing
            }
            // A tie in display score keeps the existing row's name and remark.
            val display = if (incoming.displayScore() > existing.displayScore()) incoming else existing
            // Follows the same priority-then-fieldScore order as selected.
            val stableConfig = when {
                incoming.configPriority() > existing.configPriority() -> incoming.rawConfig
                incoming.configPriority() < existing.configPriority() -> existing.rawConfig
                incoming.fieldScore() > existing.fieldScore() -> incoming.rawConfig
                else -> existing.rawConfig
            }
            // A blank name falls back to the selected row's name, then to the existing one.
            byId[id] = selected.copy(
                name = display.name.ifBlank { selected.name.ifBlank { existing.name } },
                rawConfig = stableConfig.ifBlank { selected.rawConfig },
                remark = display.remark ?: selected.remark ?: existing.remark
            )
            if (providerId == null) {
                providerById[fallbackId] = id
                rememberEndpoint(endpointId, id)
            }
        }
        val merged = byId.values.toList()
        // Logs only when rows were dropped or folded.
        if (servers.size != merged.size) {
            // Total/merged/unusable/undecodable. For example, 10 rows with 2 unusable, 1
            // undecodable and 6 left give "10/6/2/1" and 1 merged duplicate.
            val summary = "${servers.size}/${merged.size}/${servers.size - usable.size}/$undecodableTransports"
            // Only log when the summary changes.
            if (lastSweepSummary.getAndSet(summary) != summary) {
                sweepLog.log("server list ${servers.size} -> ${merged.size} (" +
                    "unusable endpoints=${servers.size - usable.size}, " +
                    "undecodable transports=$undecodableTransports, " +
                    "merged duplicates=${servers.size - merged.size - (servers.size - usable.size) - undecodableTransports})")
            }
        }
        return merged
    }

    companion object {
        private val orderComparator = compareBy<Server>(
            { it.name.lowercase() },
            { it.address.lowercase() },
            { it.port },
            { it.protocol.name }
        )

        /**
         * Rows from different subscriptions never match. When both lack a valid hash, the fields
         * decide; a row with a valid hash matches only an equal valid hash, so a hashed row never
         * matches a hashless one.
         */
        private fun isDuplicate(first: Server, second: Server): Boolean {
            if (first.subscriptionId != second.subscriptionId) {
                return false
            }
            val firstProvider = first.validProviderIdentity()
            val secondProvider = second.validProviderIdentity()
            if (firstProvider == null && secondProvider == null) {
                return isSameServer(first, second)
            }
            return firstProvider != null && firstProvider == secondProvider
        }

        /**
         * Endpoints must be equal. Transport identities are compared only when both exist. In each
         * field pair a blank side agrees with anything: sni "a.com" against "" passes, but "a.com"
         * against "b.com" fails.
         */
        private fun isSameServer(first: Server, second: Server): Boolean {
            if (first.subscriptionId != second.subscriptionId || first.endpointKey() != second.endpointKey()) {
                return false
            }
            val firstTransport = TransportFingerprints.transportFingerprint(first)
            val secondTransport = TransportFingerprints.transportFingerprint(second)
            val firstTransportIdentity = firstTransport.identitySha256
            val secondTransportIdentity = secondTransport.identitySha256
            if (firstTransportIdentity != null && secondTransportIdentity != null && firstTransportIdentity != secondTransportIdentity) return false
            return listOf(
                normalizePath(first.path) to normalizePath(second.path),
                normalizeHost(first.host) to normalizeHost(second.host),
                normalizeHost(first.sni) to normalizeHost(second.sni),
                normalizeOptional(first.tls) to normalizeOptional(second.tls),
                normalizeOptional(first.alpn) to normalizeOptional(second.alpn),
                normalizeOptional(first.fingerprint) to normalizeOptional(second.fingerprint),
                normalizeOptional(first.security) to normalizeOptional(second.security),
                normalizeOptional(first.flow) to normalizeOptional(second.flow),
                normalizeLowerCase(first.publicKey) to normalizeLowerCase(second.publicKey),
                normalizeLowerCase(first.shortId) to normalizeLowerCase(second.shortId),
                normalizeOptional(first.obfs) to normalizeOptional(second.obfs),
                normalizeLowerCase(first.obfsPassword) to normalizeLowerCase(second.obfsPassword)
            ).none { (left, right) -> left.differs(right) }
        }

        /**
         * The credential is the uuid, or the password when the uuid is blank. A VLESS row might
         * give "1|vless|host|443|<uuid>|ws".
         */
        private fun Server.endpointKey(): String = listOf(
            subscriptionId.toString(),
            protocol.scheme.lowercase(),
            normalizeHost(address),
            port.toString(),
            normalizeLowerCase(uuid).ifBlank { normalizeLowerCase(password) },
            normalizeNetwork(network)
        ).joinToString("|")

        /**
         * Adds 6 for each of the twelve fields that is non-blank, plus the config priority; three
         * fields on a plain singbox-json config give 18 + 500 = 518.
         */
        private fun Server.fieldScore(): Int = listOf(
            path,
            host,
            tls,
            sni,
            alpn,
            fingerprint,
            publicKey,
            shortId,
            flow,
            obfs,
            obfsPassword,
            security
        ).count { !it.isNullOrBlank() } * 6 + configPriority()

        /**
         * The name length counts up to 100. Letters add 80, Cyrillic adds 25 and "VPN" adds 15; a
         * bare number such as "#12" loses 120, and a name equal to the address loses 30. For
         * example, "Germany VPN" scores 11 + 80 + 15 = 106 plus fieldScore.
         */
        private fun Server.displayScore(): Int {
            val displayedName = getCleanDisplayName()
            var score = displayedName.length.coerceAtMost(100)
            if (displayedName.any(Char::isLetter)) score += 80
            if (displayedName.any { it in '\u0400'..'\u04FF' }) score += 25
            if (displayedName.contains("VPN", ignoreCase = true)) score += 15
            if (PLACEHOLDER_NAME.matcher(displayedName).matches()) score -= 120
            if (displayedName == address) score -= 30
            return score + fieldScore()
        }

        /**
         * Rejects blank, placeholder-word or whitespace-bearing addresses and ports outside
         * 1..65535. Each protocol then needs its own credential, and WireGuard kinds need a config
         * that parses.
         */
        private fun isUsable(server: Server): Boolean {
            val cleanAddress = server.address.trim().lowercase()
            if (cleanAddress.isBlank() || cleanAddress in setOf("null", "none", "undefined") || server.port !in 1..65535 ||
                cleanAddress.contains(' ') || cleanAddress.contains('\n') || cleanAddress.contains('\r')) return false
            return when (server.protocol) {
                Protocol.VLESS, Protocol.VMESS -> !server.uuid.isNullOrBlank()
                Protocol.TROJAN, Protocol.SHADOWSOCKS, Protocol.HYSTERIA, Protocol.HYSTERIA2, Protocol.ANYTLS -> !server.password.isNullOrBlank() || !server.obfsPassword.isNullOrBlank()
                Protocol.TUIC -> !server.uuid.isNullOrBlank() && !server.password.isNullOrBlank()
                Protocol.SOCKS5, Protocol.HTTP -> true
                Protocol.WIREGUARD, Protocol.AMNEZIA_WG -> WireGuardConfigParser.parse(server.rawConfig) != null
            }
        }

        /**
         * A blank value on either side never counts as a difference.
         */
        private fun String.differs(other: String): Boolean {
            return isNotBlank() && other.isNotBlank() && this != other
        }

        /**
         * "", "0", "none", "null" and "false" all collapse to the empty string, so they compare
         * equal.
         */
        private fun normalizeOptional(value: String?): String {
            val normalized = value.orEmpty().trim().lowercase()
            return if (normalized in listOf("", "0", "none", "null", "false")) "" else normalized
        }

        /**
         * A missing network counts as tcp, and spelling variants collapse to one name, such as
         * "websocket" becoming "ws".
         */
        private fun normalizeNetwork(value: String?): String =
            normalizeOptional(value.orEmpty().ifBlank { "tcp" }).let {
                when (it) {
                    "websocket" -> "ws"
                    "http2" -> "h2"
                    "httpupgrade", "http-upgrade", "http_upgrade" -> "httpupgrade"
                    else -> it
                }
            }

        /**
         * Decodes only when '%' or '+' is present, keeping the raw value if decoding fails, then
         * drops trailing slashes: "/ws%2F" becomes "/ws/" and then "/ws".
         */
        private fun normalizePath(value: String?): String {
            var current = value.orEmpty()
            try {
                if (current.contains('%') || current.contains('+')) {
                    current = URLDecoder.decode(current, "UTF-8")
                }
            } catch (e: Exception) {
            }
            return current.trim().trimEnd('/').ifBlank { "" }
        }

        /**
         * "Example.COM." becomes "example.com".
         */
        private fun normalizeHost(value: String?): String = value.orEmpty().trim().trimEnd('.').lowercase()

        private fun normalizeLowerCase(value: String?): String = value.orEmpty().trim().lowercase()

        private fun Server.dedupeKey(providerIdentity: Boolean): String {
            if (providerIdentity) providerKey(this)?.let { return it }
            val transportIdentity = TransportFingerprints.transportFingerprint(this).identitySha256 ?: ""
            // Direct JSON configs may carry a "tag" query parameter that tells otherwise equal entries apart.
            val tag = if (providerIdentity) {
                val config = rawConfig.trim()
                val rawTag = if (config.startsWith("singbox-json://", true) || config.startsWith("xray-json://", true)) {
                    config.substringAfter('?', "").substringBefore('#').split('&')
                        .firstOrNull { it.substringBefore('=').equals("tag", true) }
                        ?.substringAfter('=', "")?.trim()
                } else null
                normalizeOptional(rawTag)
            } else ""
            return listOf(
                endpointKey(),
                normalizePath(path),
                normalizeHost(host),
                normalizeHost(sni),
                normalizeOptional(tls),
                normalizeOptional(alpn),
                normalizeOptional(fingerprint),
                normalizeOptional(security),
                normalizeOptional(flow),
                normalizeLowerCase(publicKey),
                normalizeLowerCase(shortId),
                normalizeOptional(obfs),
                normalizeLowerCase(obfsPassword),
                transportIdentity,
                tag
            ).joinToString("|")
        }

        /**
         * The subscription id is part of the key, so equal hashes in different subscriptions never
         * merge.
         */
        private fun providerKey(server: Server): String? =
            server.validProviderIdentity()?.let { "provider|${server.subscriptionId}|$it" }

        /**
         * Accepts exactly 64 lowercase hex characters after trimming; an uppercase hash is treated
         * as absent.
         */
        private fun Server.validProviderIdentity(): String? =
            providerIdentitySha256?.trim()?.takeIf { value ->
                value.length == 64 && value.all { char -> char in '0'..'9' || char in 'a'..'f' }
            }

        /**
         * Checked in order, so a singbox-json config with "root=" gets 720, ahead of the plain
         * singbox-json score of 500.
         */
        private fun Server.configPriority(): Int = when {
            rawConfig.trim().startsWith("singbox-json://", true) && "root=" in rawConfig -> 720
            rawConfig.trim().startsWith("xray-json://", true) && "root=" in rawConfig -> 600
            rawConfig.trim().startsWith("singbox-json://", true) -> 500
            rawConfig.trim().startsWith("xray-json://", true) -> 420
            rawConfig.trim().startsWith("json:", true) -> 120
            rawConfig.trim().startsWith("yaml:", true) -> 80
            rawConfig.isNotBlank() -> 20
            else -> 0
        }

        /**
         * An optional '#' or numero sign followed by one to four digits.
         */
        private val PLACEHOLDER_NAME: Pattern = Pattern.compile("^[#\u2116]?\\d{1,4}$")
    }
}

/** The probe outcome under the names this file reads it by. */
private val LatencyResult.ping: Long get() = pingMs
/**
 * Only a result that was actually measured gets written.
 */
private val LatencyResult.shouldPersist: Boolean get() = wasMeasured
