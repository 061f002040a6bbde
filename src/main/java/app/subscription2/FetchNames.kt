/*
 * Each name below forwards its arguments, unchanged or with a cast, to the member that does the
 * work, mostly static accessors of SubscriptionFetcher and helpers of SubscriptionKt. Some list
 * arguments are copied into a new ArrayList first: the servers of FetchVariant, the requests of
 * batchRequests, and the non-null candidates of pickBestVariant. Generic casts such as
 * List<Server> are unchecked, so a list with other elements passes through and fails only where an
 * element is read as that type. The two fetchAgent overloads run FetchAgentCoroutine inside the
 * caller's coroutineScope.
 */
package app.subscription2

import android.content.Context
import app.cache.DeviceHeaders
import app.dallavex.android.data.model.Server
import app.dallavex.android.data.model.Subscription
import app.dallavex.android.data.model.TrafficInfo
import app.ondemand.ProviderGroupReplacementResult
import app.ondemand.ProviderRefreshDependencies
import app.ondemand.ServerListRepository
import app.ondemand.SettingsRepository
import app.ondemand.SubscriptionRepository
import app.ondemand.refreshProviderGroups
import app.ondemand.validateAndPersistSubscription
import app.outbound.SubscriptionProviderGroup
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import parser.SubscriptionParser
import subscription.SubscriptionFetcher
import util.parseLocalProfile

// The fetch use case (SubscriptionFetchCoroutine, SubscriptionFetchAll) and the direct import
// (SubscriptionRefresher) under the names they use; each name hands on to the member of
// SubscriptionFetcher, SubscriptionKt, FetchAgentCoroutine or the repositories that does the work.

/** One fetch with one user agent (FetchAgentCoroutine). */
internal typealias FetchAttempt = AgentFetchResult

/** The answer of one agent kept as a candidate: headers, body, agent, usable servers, groups, refs. */
internal typealias FetchVariant = SelectedAgentResponse

/**
 * A fetched candidate paired with its score; variant reads the candidate back.
 */
internal typealias ScoredVariant = ScoredSubscriptionResponse

/**
 * The score that pickBestResponse compares field by field.
 */
internal typealias VariantScore = WebpSpec

/** A provider answer that stands for a blocked subscription (SubscriptionKt.toHwidFailure). */
internal typealias InfoProfile = HwidFailure

/**
 * APPLY stores the list now; AWAIT_CONFIRMATION holds a shrunken list back.
 */
internal typealias SnapshotAction = FailureReason

/**
 * The servers are copied into a new ArrayList before the constructor gets them, so later changes
 * to the caller's list do not reach the candidate; groups and refs are passed as given.
 */
internal fun FetchVariant(
    headers: O4.Headers,
    body: String,
    agent: String,
    servers: List<Server>,
    groups: List<Any?>,
    refs: List<*>,
): SelectedAgentResponse = SelectedAgentResponse(headers, body, agent, ArrayList(servers), groups, refs)

internal val ScoredSubscriptionResponse.variant: SelectedAgentResponse get() = value

internal val SelectedAgentResponse.refs: List<*> get() = getProfileReferences()

internal val SelectedAgentResponse.body: String get() = content

internal val AgentFetchResult.httpCode: Int? get() = code

/**
 * Reads isSuccessful; the server list itself comes from parsed.
 */
internal val AgentFetchResult.hasServers: Boolean get() = isSuccessful

/**
 * parsed must be a non-null List or this getter throws at the cast; its elements are not checked
 * here.
 */
@Suppress("UNCHECKED_CAST")
internal val AgentFetchResult.servers: List<Server> get() = parsed as List<Server>

internal val AgentFetchResult.sourceEntries: Int get() = sourceEntryCount

internal val AgentFetchResult.refs: List<*> get() = profileReferences

/**
 * Both histograms come back as untyped maps; their key and value types are not checked here.
 */
internal val AgentFetchResult.rejectionCodes: Map<*, *> get() = getRejectionHistogram()

internal val AgentFetchResult.rejectionPaths: Map<*, *> get() = getRejectionPathHistogram()

internal fun isDirectConfiguration(url: String): Boolean = SubscriptionKt.isDirectConfiguration(url)

/** A share link or local profile given as the subscription source, read as the direct import reads it. */
internal fun parseDirectSubscription(options: SubscriptionParser, source: ByteArray): PreparedDirectProxyImport =
    parseLocalProfile(String(source, Charsets.UTF_8), options)

/**
 * The result of buildHeaderSets is cast without a check. fetchAttempt later requires each request
 * to carry a User-Agent header and throws when one is missing.
 */
@Suppress("UNCHECKED_CAST")
internal fun buildFetchRequests(url: String, userAgent: String, deviceHeaders: Map<String, String>): List<O4.t_2> =
    SubscriptionKt.buildHeaderSets(url, userAgent, deviceHeaders) as List<O4.t_2>

/**
 * The callee gets a fresh ArrayList, not the caller's list.
 */
@Suppress("UNCHECKED_CAST")
internal fun batchRequests(requests: List<O4.t_2>): List<List<O4.t_2>> =
    SubscriptionKt.partitionUserAgents(ArrayList(requests)) as List<List<O4.t_2>>

/**
 * A null result means toHwidFailure found no blocked-subscription answer in these headers and
 * body.
 */
internal fun parseInfoProfile(headers: O4.Headers, body: String): HwidFailure? = SubscriptionKt.toHwidFailure(headers, body)

internal fun agentKind(agent: String): String = SubscriptionKt.detectClientKind(agent)

/**
 * Null candidates are dropped first, so [a, null, b] is picked from [a, b]; all-null input hands
 * on an empty list, and the result may be null.
 */
internal fun pickBestVariant(candidates: List<ScoredSubscriptionResponse?>): ScoredSubscriptionResponse? =
    SubscriptionKt.pickBestResponse(ArrayList(candidates.filterNotNull()))

/**
 * The header value is passed first and the plain value second; the callee sees them in that order.
 */
internal fun mergePremiumFeatures(fromHeader: String?, plain: String?): String? = SubscriptionKt.firstValidJson(fromHeader, plain)

internal fun updatedPremiumFeatures(current: String?, panel: String?): String? =
    SubscriptionKt.firstValidJsonPreferSecond(current, panel)

/**
 * In the returned ImportDecision, count and signature are set only when the action is
 * AWAIT_CONFIRMATION.
 */
internal fun decideSnapshot(existingCount: Int, candidateCount: Int, signature: String, pending: String?): ImportDecision =
    SubscriptionKt.resolveImportAction(existingCount, candidateCount, signature, pending)

/**
 * graphServerCount computes the same total through the same call.
 */
internal fun serverCount(endpointCount: Int, providerGroupCount: Int): Int =
    SubscriptionKt.totalSourceCount(endpointCount, providerGroupCount)

/** Runs FetchAgentCoroutine for one request: its agent's fetch, read and parse. */
internal suspend fun fetchAgent(fetcher: SubscriptionFetcher, agent: String, request: okhttp3.Request): AgentFetchResult =
    fetchAgent(fetcher, agent, http.Request(request))

/**
 * The coroutine object is invoked as a function of the current CoroutineScope inside
 * coroutineScope, so it runs as a child of the caller and cancels with it. Its result is then cast
 * to AgentFetchResult.
 */
internal suspend fun fetchAgent(fetcher: SubscriptionFetcher, agent: String, request: O4.Request): AgentFetchResult {
    @Suppress("UNCHECKED_CAST")
    val task = FetchAgentCoroutine(fetcher, agent, request, null) as suspend (CoroutineScope) -> Any?
    return coroutineScope { task(this) } as AgentFetchResult
}

/** The fetch of one request built by buildFetchRequests; its agent is the request's User-Agent. */
internal suspend fun SubscriptionFetcher.fetchAttempt(request: O4.t_2): AgentFetchResult =
    fetchAgent(this, requireNotNull(request.c.b("User-Agent")), request as O4.Request)

internal val SubscriptionFetcher.context: Context get() = SubscriptionFetcher.getContext(this)

internal val SubscriptionFetcher.parserOptions: SubscriptionParser get() = SubscriptionFetcher.getParser(this)

/**
 * The gate that next draws refresh generations from.
 */
internal val SubscriptionFetcher.refreshGenerations: SubscriptionRefreshCommitGate get() = SubscriptionFetcher.getCommitGate(this)

/**
 * Each call makes every earlier generation for that subscription stale. For id 7, the first call
 * returns 1 and the second returns 2; after that, isCurrent(7, 1) is false and isCurrent(7, 2) is
 * true.
 */
internal fun SubscriptionRefreshCommitGate.next(subscriptionId: Long): Long = nextGeneration(subscriptionId)

/**
 * providerGroupsOrLeaving is cast, which throws ClassCastException if it holds another type.
 */
internal val SubscriptionFetcher.serverStore: ProviderRefreshDependencies
    get() = providerGroupsOrLeaving as ProviderRefreshDependencies

internal val SubscriptionFetcher.settings: SettingsRepository get() = SubscriptionFetcher.getPrefs(this)

internal val SubscriptionFetcher.headerProvider: DeviceHeaders get() = SubscriptionFetcher.getHwidManager(this)

/**
 * This is a suspend call, so building the headers may suspend the caller.
 */
internal suspend fun DeviceHeaders.headers(): Map<String, String> = buildHeaders()

internal val SubscriptionFetcher.subscriptionReader: SubscriptionRepository get() = SubscriptionFetcher.getSubscriptionRepository(this)

/**
 * The nullable result of findById is passed through unchanged.
 */
internal suspend fun SubscriptionRepository.getSubscription(id: Long): Subscription? = findById(id)

internal val SubscriptionFetcher.serverReader: ServerListRepository get() = SubscriptionFetcher.getServerRepository(this)

internal suspend fun ServerListRepository.getServers(subscriptionId: Long): List<Server> = getServersBySubscription(subscriptionId)

/** Replaces the subscription's servers and provider groups for this refresh generation. */
@Suppress("UNCHECKED_CAST")
internal suspend fun ProviderRefreshDependencies.replaceServers(
    subscriptionId: Long,
    generation: Long,
    servers: List<Any?>,
    groups: List<Any?>,
    update: (ProviderGroupReplacementResult) -> Subscription,
): ProviderGroupReplacementResult =
    refreshProviderGroups(subscriptionId, generation, servers as List<Server>, groups as List<SubscriptionProviderGroup>, update)

/**
 * The generation goes to validateAndPersistSubscription together with the row; its Boolean comes
 * back unchanged.
 */
internal suspend fun ProviderRefreshDependencies.updateSubscription(subscription: Subscription, generation: Long): Boolean =
    validateAndPersistSubscription(subscription, generation)

internal fun SubscriptionFetcher.xrayRichness(server: Server): Int = SubscriptionFetcher.rankServerPriority(this, server)

internal fun SubscriptionFetcher.isUsable(server: Server): Boolean = SubscriptionFetcher.isValidServer(server)

internal fun SubscriptionFetcher.schemeCounts(servers: List<Server>): Map<String, Int> =
    SubscriptionFetcher.toSortedServerMap(this, servers)

/**
 * Returns null when detectBlockNotice finds no notice in these servers and headers.
 */
internal fun SubscriptionFetcher.infoProfileFromServers(servers: List<Server>, headers: O4.Headers): HwidFailure? =
    SubscriptionFetcher.detectBlockNotice(this, servers, headers)

/**
 * Takes the refresh generation like the other writes and hands it to saveBlockedSubscription.
 */
internal suspend fun SubscriptionFetcher.storeInfoProfile(
    subscription: Subscription,
    profile: HwidFailure,
    headers: O4.Headers,
    generation: Long,
) = SubscriptionFetcher.saveBlockedSubscription(this, subscription, profile, headers, generation)

internal fun SubscriptionFetcher.parseTrafficInfo(userInfo: String?): TrafficInfo? =
    SubscriptionFetcher.parseTrafficInfo(this, userInfo)

/**
 * Both parsers read the same user-info header value.
 */
internal fun SubscriptionFetcher.parseExpiry(userInfo: String?): Long? = SubscriptionFetcher.parseExpireTimestamp(this, userInfo)

internal fun SubscriptionFetcher.decodeProfileTitle(value: String?): String? = SubscriptionFetcher.sanitizeProfileTitle(value)

internal fun SubscriptionFetcher.fileNameFromContentDisposition(value: String?): String? =
    SubscriptionFetcher.readContentDispositionFilename(this, value)

internal fun SubscriptionFetcher.headerText(value: String?): String? = SubscriptionFetcher.decodeHeader(this, value)

internal fun SubscriptionFetcher.decodePremiumFeatures(value: String?): String? = SubscriptionFetcher.decodeBase64(this, value)

internal fun SubscriptionFetcher.applyPremiumFeatures(json: String, target: JsonObject) =
    SubscriptionFetcher.copyAppButtonLinks(this, json, target)

internal fun SubscriptionFetcher.addHeaderMetadata(headers: O4.Headers, target: JsonObject) = addDeviceLimitFields(headers, target)

/**
 * This hands on to deduplicateServers with source; the list cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
internal fun SubscriptionFetcher.orderServers(servers: List<*>, source: String): List<Server> =
    SubscriptionFetcher.deduplicateServers(this, servers as List<Server>, source)

internal fun SubscriptionFetcher.errorMessageFrom(body: String): String? = SubscriptionFetcher.buildFetchErrorMessage(this, body)

/**
 * The fingerprint that decideSnapshot takes as its signature argument.
 */
internal fun SubscriptionFetcher.snapshotSignature(servers: List<Server>): String =
    SubscriptionFetcher.computeServerFingerprint(this, servers)

/**
 * Returns the String? of hasPendingSubscriptionProfileMarker unchanged.
 */
internal fun SubscriptionFetcher.pendingShrink(metadata: String?): String? =
    SubscriptionFetcher.hasPendingSubscriptionProfileMarker(this, metadata)

/**
 * Returns the metadata text that attachPendingSnapshot builds from the old metadata, the count and
 * the signature.
 */
internal fun SubscriptionFetcher.withPendingShrink(metadata: String?, count: Int, signature: String): String =
    SubscriptionFetcher.attachPendingSnapshot(this, metadata, count, signature)

/**
 * This is not a suspend function, so whatever fetchPremiumFeatures does runs on the caller's
 * thread.
 */
internal fun SubscriptionFetcher.premiumPanelFeatures(url: String, userAgent: String, headers: Map<String, String>): String? =
    SubscriptionFetcher.fetchPremiumFeatures(this, url, userAgent, headers)

/** The stored subscription whose source (its url) is this canonical source, or null. */
internal suspend fun SubscriptionRepository.getByCanonicalSource(canonicalSource: String): Subscription? =
    subscriptionDao.findByUrl(canonicalSource)

/** The provider graph write of the direct import, under its name (refreshProviderGroups). */
@Suppress("UNCHECKED_CAST")
internal suspend fun ProviderRefreshDependencies.replaceProviderGraph(
    subscriptionId: Long,
    generation: Long,
    servers: List<Any?>,
    groups: List<Any?>,
    update: (ProviderGroupReplacementResult) -> Subscription,
): ProviderGroupReplacementResult =
    refreshProviderGroups(subscriptionId, generation, servers as List<Server>, groups as List<SubscriptionProviderGroup>, update)
