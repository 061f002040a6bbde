/*
 * Refreshes one subscription's server list and writes it to the store. A direct configuration is
 * parsed and stored at once. Otherwise the URL is fetched in batches of concurrent requests. Each
 * attempt is logged and scored, one variant is chosen, and its response headers become JSON
 * metadata saved with the servers. When no attempt yields a server, only header-derived
 * subscription info is stored, and a snapshot decision can hold back a smaller list. One
 * generation token, taken at the start, goes with every store write of the run.
 */
package app.subscription2

import app.dallavex.android.data.model.Server
import app.dallavex.android.data.model.Subscription
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.subscription2.parseDirectSubscription
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import app.cache.DebugLogger as AppLog
import O4.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import subscription.SubscriptionFetcher

/**
 * Usable as a suspend function of a CoroutineScope, so a caller can invoke an instance directly.
 * Each call runs one refresh of the given subscription through the shared fetcher's stores,
 * parsers and settings.
 */
class SubscriptionFetchCoroutine(
    private val fetcher: SubscriptionFetcher,
    private val subscription: Subscription,
) : suspend (CoroutineScope) -> Result<List<Server>> {
    /**
     * Returns the stored servers, the servers already held when a shrink awaits confirmation, or
     * an empty list when only subscription info was stored. Any exception thrown inside, other than
     * cancellation, becomes a failure result.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Result<List<Server>> {
        // This call sits outside the try block, so an exception thrown here reaches the caller
        // instead of becoming a failure result. The same token is then handed to replaceServers
        // and updateSubscription throughout this run.
        val generation = fetcher.refreshGenerations.next(subscription.id)
        try {
            AppLog.info(fetcher.context, "FetchSubscriptionUseCase", "fetch start subId=${subscription.id}")
            val direct = isDirectConfiguration(subscription.url)
            // Parsing happens only for a direct configuration, so parsed stays null for every
            // other URL.
            val parsed = if (direct) parseDirectSubscription(fetcher.parserOptions, v4.u_2.q(subscription.url)) else null
            val directServers = parsed?.servers ?: emptyList()
            val isHttp = subscription.url.startsWith("http://", true) || subscription.url.startsWith("https://", true)
            // directServers can be non-empty only when direct is true, so in practice this branch
            // runs only for a direct configuration that produced at least one server. The isHttp
            // test does not change the outcome.
            if ((direct || !isHttp) && directServers.isNotEmpty()) {
                val now = System.currentTimeMillis()
                // The trailing lambda builds the subscription row from the stored result, so
                // serverCount reflects what the store kept rather than what was parsed.
                val stored = fetcher.serverStore.replaceServers(
                    subscription.id,
                    generation,
                    directServers,
                    parsed?.groups ?: emptyList(),
                ) { subscription.copy(lastUpdated = now, serverCount = serverCount(it.servers.size, it.groups.size)) }
                val xrayRich = stored.servers.count { fetcher.xrayRichness(it) >= 600 }
                val stableIds = stored.servers.count { it.id > 0L }
                AppLog.info(
                    fetcher.context, "FetchSubscriptionUseCase",
                    "direct subscription parsed subId=${subscription.id} total=${directServers.size} usable=${stored.servers.size}" +
                        " groups=${stored.groups.size} xrayRich=$xrayRich stableIds=$stableIds",
                )
                return Result.success(stored.servers)
            }
            // A direct configuration that parsed to no servers ends here and never falls through
            // to the HTTP path.
            if (direct) {
                return Result.failure(IllegalArgumentException("Direct configuration is unsupported, incomplete, or uses a blocked local endpoint"))
            }
            // toHttpUrl throws IllegalArgumentException for a URL it cannot parse as http or
            // https. The catch block turns that into a failure result.
            val url = subscription.url.toHttpUrl()
            // first() suspends until the user-agent setting emits a value, then reads only that
            // one value.
            val userAgent = fetcher.settings.userAgent.first()
            val requestHeaders = fetcher.headerProvider.headers()
            val requests = buildFetchRequests(url.toString(), userAgent, requestHeaders)
            var httpCode: Int? = null
            var lastBody = ""
            val attempts = ArrayList<FetchAttempt>()
            // Request batches run in order until one of them yields a usable server.
            for (batch in batchRequests(requests)) {
                // Inside coroutineScope all requests of a batch run concurrently, and awaitAll
                // waits for every one. If any request throws, its siblings are cancelled and the
                // exception reaches the catch block.
                val results = coroutineScope {
                    batch.map { request -> async { fetcher.fetchAttempt(request) } }.awaitAll()
                }
                attempts.addAll(results)
                // Once any request in a batch returns a usable server, later batches are never
                // sent. attempts holds every result from the batches that did run.
                if (results.any { result -> result.hasServers && result.servers.any { fetcher.isUsable(it) } }) break
            }

            val fallbacks = ArrayList<Pair<InfoProfile, Headers>>()
            var best: ScoredVariant? = null
            var chosen: FetchVariant? = null
            // Attempts are walked in request order, so httpCode ends as the last non-null code and
            // lastBody as the last non-blank body.
            for (attempt in attempts) {
                attempt.httpCode?.let { httpCode = it }
                val body = attempt.body
                if (!body.isBlank()) lastBody = body
                val error = attempt.error
                val tookMs = attempt.tookMs
                val agent = attempt.agent
                // An attempt with an error, or with no headers, skips the success branch and
                // reaches the warning log below.
                if (error == null) {
                    val headers = attempt.headers
                    if (headers != null) {
                        // Header-derived info is collected even from attempts that returned no
                        // servers. It is kept as a fallback for the case where no server is
                        // chosen.
                        parseInfoProfile(headers, body)?.let { fallbacks.add(it to headers) }
                        if (!attempt.hasServers) {
                            AppLog.info(
                                fetcher.context, "FetchSubscriptionUseCase",
                                "fetch agentKind=${agentKind(agent)} http=${attempt.httpCode ?: 0} bytes=${body.length}" +
                                    " accepted=0 schemes={} took=${tookMs}ms",
                            )
                            continue
                        }
                        val servers = attempt.servers
                        val usable = servers.count { fetcher.isUsable(it) }
                        val xrayRich = servers.count { fetcher.xrayRichness(it) >= 600 }
                        val geoHints = servers.count { it.hasGeoHints() }
                        AppLog.info(
                            fetcher.context, "FetchSubscriptionUseCase",
                            "fetch agentKind=${agentKind(agent)} http=${attempt.httpCode} bytes=${body.length}" +
                                " sourceEntries=${attempt.sourceEntries} accepted=${servers.size} groups=${attempt.groups.size}" +
                                " refs=${attempt.refs.size} schemes=${fetcher.schemeCounts(servers)}" +
                                " rejectionCodes=${attempt.rejectionCodes} rejectionPaths=${attempt.rejectionPaths}" +
                                " usable=$usable xrayRich=$xrayRich geoHints=$geoHints took=${tookMs}ms",
                        )
                        fetcher.infoProfileFromServers(servers, headers)?.let { fallbacks.add(it to headers) }
                        // Indices are kept so refs stay aligned with the filtered servers. For
                        // example, with three servers where only 0 and 2 are usable, refs [a, b,
                        // c] become [a, c].
                        val usableIndices = servers.indices.filter { fetcher.isUsable(servers[it]) }
                        val usableServers = usableIndices.map { servers[it] }
                        val refs = if (attempt.refs.isEmpty()) {
                            emptyList()
                        } else {
                            // A mismatch throws IllegalStateException. The catch block turns it
                            // into a failure for the whole fetch.
                            check(attempt.refs.size == servers.size) { "profile references must match parsed server order" }
                            usableIndices.map { attempt.refs[it] }
                        }
                        val variant = FetchVariant(headers, body, agent, usableServers, attempt.groups, refs)
                        // The first attempt that reports servers becomes the default choice, even
                        // when none of its servers is usable. A scored best variant replaces it
                        // later.
                        if (chosen == null) chosen = variant
                        if (servers.isEmpty()) continue
                        // A body counts as JSON when, after trimming, it starts with "{" or "[".
                        // This flag is one input to VariantScore.
                        val isJson = body.trim().startsWith("{") || body.trim().startsWith("[")
                        val rich = usableServers.count { fetcher.xrayRichness(it) >= 500 }
                        val richGeoHints = usableServers.count { it.hasGeoHints() }
                        val scored = ScoredVariant(
                            VariantScore(isJson, usableServers.size, rich, richGeoHints, variant.groups.size),
                            variant,
                        )
                        // The result of pickBestVariant replaces best on every scored attempt, so
                        // best reflects all attempts scored so far.
                        best = pickBestVariant(Z3.q_2.O(best, scored))
                        // Both counts must reach 10 for this log line. The threshold does not
                        // affect which variant is chosen.
                        if (rich >= 10 && richGeoHints >= 10) {
                            AppLog.info(
                                fetcher.context, "FetchSubscriptionUseCase",
                                "fetch rich profile subId=${subscription.id} agentKind=${agentKind(agent)}" +
                                    " usable=${usableServers.size} schemes=${fetcher.schemeCounts(usableServers)}" +
                                    " rich=$rich geoHints=$richGeoHints",
                            )
                        }
                        continue
                    }
                }
                AppLog.warn(
                    fetcher.context, "FetchSubscriptionUseCase",
                    "fetch agentKind=${agentKind(agent)} failed in ${tookMs}ms: $error",
                )
            }

            // A scored variant always wins over the first-seen default when both exist.
            if (best != null) chosen = best.variant
            val chosenServers = chosen?.servers ?: emptyList()
            // Without any server, only the subscription info from the headers is stored.
            if (chosenServers.isEmpty() && fallbacks.isNotEmpty()) {
                // The pair returned here is split into the info profile and the headers it came
                // from. Both go to storeInfoProfile, and the call returns an empty server list.
                val (profile, profileHeaders) = Z3.p_2.r0(fallbacks)
                fetcher.storeInfoProfile(subscription, profile, profileHeaders, generation)
                return Result.success(emptyList())
            }
            val selected = chosen
            val headers = selected?.headers
            // When nothing was chosen, the message is the first attempt error if there is one.
            // Otherwise it is the last HTTP code, for example "HTTP 404", or "HTTP 0" when no code
            // was seen.
            if (selected == null || headers == null) {
                val failed = attempts.firstOrNull { it.error != null }
                return Result.failure(Exception(failed?.error ?: "HTTP ${httpCode ?: 0}"))
            }

            val userInfo = headers["subscription-userinfo"]
            val trafficInfo = fetcher.parseTrafficInfo(userInfo)
            val expiresAt = fetcher.parseExpiry(userInfo)
            // The title from the profile-title header takes priority. Only when decoding it yields
            // null is the file name from content-disposition tried.
            val profileTitle = fetcher.decodeProfileTitle(headers["profile-title"])
                ?: fetcher.decodeProfileTitle(fetcher.fileNameFromContentDisposition(headers["content-disposition"]))
            val announce = fetcher.headerText(headers["announce"])
            // profile-support-url takes priority over support-url, and routing-url takes priority
            // over routing.
            val supportUrl = fetcher.headerText(headers["profile-support-url"])
                ?: fetcher.headerText(headers["support-url"])
            val webPageUrl = fetcher.headerText(headers["profile-web-page-url"])
            val profileRouting = fetcher.headerText(headers["profile-routing"])
            val happRouting = fetcher.headerText(headers["happ-routing"])
            val routingUrl = fetcher.headerText(headers["routing-url"])
                ?: fetcher.headerText(headers["routing"])
            val updateInterval = fetcher.headerText(headers["profile-update-interval"])
            val profileUrl = fetcher.headerText(headers["profile-url"])
            // Both header forms of the premium feature list are combined by mergePremiumFeatures
            // before they are stored.
            val premiumFeatures = mergePremiumFeatures(
                fetcher.decodePremiumFeatures(headers["x-tellario-premium-features"]),
                fetcher.headerText(headers["tellario-premium-features"]),
            )
            val metadata = JsonObject()
            // Each text value is added only when it is non-null and not blank, so the metadata
            // object may end up empty.
            profileTitle?.takeUnless { it.isBlank() }?.let { metadata.addProperty("profileTitle", it) }
            announce?.takeUnless { it.isBlank() }?.let { metadata.addProperty("announce", it) }
            supportUrl?.takeUnless { it.isBlank() }?.let { metadata.addProperty("supportUrl", it) }
            webPageUrl?.takeUnless { it.isBlank() }?.let { metadata.addProperty("profileWebPageUrl", it) }
            profileRouting?.takeUnless { it.isBlank() }?.let { metadata.addProperty("profileRouting", it) }
            happRouting?.takeUnless { it.isBlank() }?.let { metadata.addProperty("happRouting", it) }
            routingUrl?.takeUnless { it.isBlank() }?.let { metadata.addProperty("routingUrl", it) }
            updateInterval?.takeUnless { it.isBlank() }?.let { metadata.addProperty("updateInterval", it) }
            profileUrl?.takeUnless { it.isBlank() }?.let { metadata.addProperty("profileUrl", it) }
            premiumFeatures?.takeUnless { it.isBlank() }?.let {
                metadata.addProperty("tellarioPremiumFeatures", it)
                // applyPremiumFeatures receives the same metadata object and can add further
                // properties to it.
                fetcher.applyPremiumFeatures(it, metadata)
            }
            userInfo?.takeUnless { it.isBlank() }?.let { metadata.addProperty("subscriptionUserInfo", it) }
            // The hwid headers are copied whenever present, even when blank, unlike the text
            // values above.
            headers["x-hwid-active"]?.let { metadata.addProperty("hwidActive", it) }
            headers["x-hwid-not-supported"]?.let { metadata.addProperty("hwidNotSupported", it) }
            headers["x-hwid-max-devices-reached"]?.let { metadata.addProperty("hwidMaxDevicesReached", it) }
            headers["x-hwid-limit"]?.let { metadata.addProperty("hwidLimit", it) }
            fetcher.addHeaderMetadata(headers, metadata)
            selected.agent.takeUnless { it.isBlank() }?.let { metadata.addProperty("requestUserAgent", it) }
            var body = selected.body
            // When the chosen variant has a blank body, the last non-blank body seen across all
            // attempts is used for ordering and error messages.
            if (body.isBlank()) body = lastBody
            val ordered = fetcher.orderServers(chosenServers, body)
            AppLog.info(
                fetcher.context, "FetchSubscriptionUseCase",
                "fetch order subId=${subscription.id} agentKind=${agentKind(selected.agent)} total=${ordered.size}" +
                    " schemes=${fetcher.schemeCounts(ordered)}",
            )
            if (ordered.isEmpty()) {
                // An empty ordered list fails with a message taken from the body when
                // errorMessageFrom finds one, and "No servers found" otherwise.
                return Result.failure(Exception(fetcher.errorMessageFrom(body) ?: "No servers found"))
            }

            // Reading the subscription fresh from the store lets the pending-shrink state in its
            // customData reflect earlier runs. The passed-in copy is used only when the store has
            // no row.
            val current = fetcher.subscriptionReader.getSubscription(subscription.id) ?: subscription
            val existing = fetcher.serverReader.getServers(subscription.id)
            val decision = decideSnapshot(
                existing.size,
                ordered.size,
                fetcher.snapshotSignature(ordered),
                fetcher.pendingShrink(current.customData),
            )
            // A shrinking server list is held back until a second fetch confirms it.
            if (decision.action == SnapshotAction.AWAIT_CONFIRMATION) {
                // Only customData and metadataUpdatedAt change here. The stored servers stay as
                // they are, and the caller receives the existing list.
                val held = current.copy(
                    customData = fetcher.withPendingShrink(
                        current.customData,
                        requireNotNull(decision.count),
                        requireNotNull(decision.signature),
                    ),
                    metadataUpdatedAt = System.currentTimeMillis(),
                )
                fetcher.serverStore.updateSubscription(held, generation)
                AppLog.warn(
                    fetcher.context, "FetchSubscriptionUseCase",
                    "fetch shrink held subId=${subscription.id} existing=${existing.size} candidate=${ordered.size}" +
                        " confirmation=1/2",
                )
                return Result.success(existing)
            }

            if (existing.isNotEmpty()) {
                AppLog.info(
                    fetcher.context, "FetchSubscriptionUseCase",
                    "fetch snapshot accepted subId=${subscription.id} existing=${existing.size} candidate=${ordered.size}",
                )
            }
            val xrayRich = ordered.count { fetcher.xrayRichness(it) >= 600 }
            val geoHints = ordered.count { it.hasGeoHints() }
            AppLog.info(
                fetcher.context, "FetchSubscriptionUseCase",
                "fetch selected subId=${subscription.id} agentKind=${agentKind(selected.agent)} total=${ordered.size}" +
                    " groups=${selected.groups.size} refs=${selected.refs.size} schemes=${fetcher.schemeCounts(ordered)}" +
                    " xrayRich=$xrayRich geoHints=$geoHints",
            )
            val name = profileTitle ?: subscription.name
            val fetchedAt = System.currentTimeMillis()
            var customData: String? = metadata.toString()
            // An empty metadata object is saved as null customData rather than as "{}".
            if (metadata.entrySet().isEmpty()) customData = null
            val stored = fetcher.serverStore.replaceServers(subscription.id, generation, ordered, selected.groups) {
                subscription.copy(
                    name = name,
                    lastUpdated = fetchedAt,
                    serverCount = serverCount(it.servers.size, it.groups.size),
                    trafficInfo = trafficInfo,
                    expiresAt = expiresAt,
                    customData = customData,
                )
            }
            val stableIds = stored.servers.count { it.id > 0L }
            AppLog.info(
                fetcher.context, "FetchSubscriptionUseCase",
                "fetch stored subId=${subscription.id} stableIds=$stableIds/${stored.servers.size}" +
                    " groups=${stored.groups.size} agentKind=${agentKind(selected.agent)}" +
                    " schemes=${fetcher.schemeCounts(stored.servers)}",
            )
            // updated repeats the fields written inside replaceServers, with counts taken from the
            // stored result. It serves as the base for the optional premium-panel update.
            val updated = subscription.copy(
                name = name,
                lastUpdated = fetchedAt,
                serverCount = serverCount(stored.servers.size, stored.groups.size),
                trafficInfo = trafficInfo,
                expiresAt = expiresAt,
                customData = customData,
            )
            // The panel lookup issues its own request with the same user agent and headers used
            // for the fetch.
            val panelFeatures = updatedPremiumFeatures(
                premiumFeatures,
                fetcher.premiumPanelFeatures(subscription.url, userAgent, requestHeaders),
            )
            // A second write happens only when the panel yields a value that differs from the
            // header-derived one.
            if (panelFeatures != null && panelFeatures != premiumFeatures) {
                // When customData is null or fails to parse as a JSON object, an empty object is
                // used, so the panel features are still recorded.
                val panelData = runCatching {
                    updated.customData?.let { JsonParser.parseString(it).asJsonObject }
                }.getOrNull() ?: JsonObject()
                panelData.addProperty("tellarioPremiumFeatures", panelFeatures)
                fetcher.applyPremiumFeatures(panelFeatures, panelData)
                val panelJson = panelData.toString()
                val withPanel = updated.copy(
                    customData = if (panelData.entrySet().isNotEmpty()) panelJson else null,
                    metadataUpdatedAt = System.currentTimeMillis(),
                )
                // The write's boolean result only decides whether to log. Stored servers are
                // returned either way.
                if (fetcher.serverStore.updateSubscription(withPanel, generation)) {
                    AppLog.info(fetcher.context, "FetchSubscriptionUseCase", "premium panel applied subId=${subscription.id}")
                }
            }
            return Result.success(stored.servers)
        } catch (e: Exception) {
            // Cancellation is rethrown so the surrounding coroutine machinery still sees it. Every
            // other exception becomes a failure result.
            if (e is CancellationException) throw e
            AppLog.error(fetcher.context, "FetchSubscriptionUseCase", "fetch failed subId=${subscription.id} type=${e.javaClass.simpleName}")
            return Result.failure(e)
        }
    }
}

private fun Server.hasGeoHints(): Boolean =
    rawConfig.contains("geosite:") ||
        rawConfig.contains("geoip:") ||
        rawConfig.contains("rule_set") ||
        rawConfig.startsWith("singbox-json://", true)
