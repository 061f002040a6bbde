/*
 * Fetches and post-processes proxy server subscriptions, and the same class also works as a
 * remember-event dispatcher; which role an instance plays depends on the constructor used. In the
 * fetcher role, refreshSubscription runs a FetchSubscriptionTask on the IO dispatcher with this
 * instance. The companion helpers normalize, validate, order and fingerprint servers, turn
 * provider headers into JSON metadata, detect block notices, build error messages and call the
 * premium endpoint, and the get* helpers cast fields back to their fetcher types. In the
 * dispatcher role, recordOperation queues operations, sortPendingOperations moves them into the
 * leaving list, and dispatchForgottenAndRemembered then dispatchAbandons drain the lists.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package subscription

import android.content.Context
import android.os.Trace
import android.util.Base64

import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.RememberObserverHolder
import androidx.room.withTransaction

import app.dallavex.android.data.database.TellarioDatabase
import app.dallavex.android.data.model.Protocol
import app.dallavex.android.data.model.Server
import app.dallavex.android.data.model.Subscription
import app.dallavex.android.data.model.TrafficInfo


import androidx.collection.MutableIntList
import androidx.collection.MutableScatterSet
import collection.MutableSetWrapper

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import app.cache.DebugLogger as AppLog
import app.cache.DeviceHeaders
import app.cache.TextDecoder
import app.cache.WireGuardConfigParser

import hooks.ClientHook

import O4.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import http.OkHttpClient

import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext


import parser.SubscriptionParser

import app.ondemand.ProviderRefreshDependencies
import app.ondemand.ServerListRepository
import app.ondemand.SettingsRepository
import app.ondemand.SubscriptionRepository

import request.RequestBuilder

import app.network.ClientSetup as HttpSupport

import app.subscription2.SubscriptionGraphUpdate as BlockedSubscriptionSnapshot
import app.subscription2.SubscriptionFetchCoroutine as FetchSubscriptionTask
import app.subscription2.SubscriptionKt as PremiumFeatures
import app.subscription2.OrderedServer as RankedServer
import app.subscription2.HwidFailure as SubscriptionBlock
import app.subscription2.SubscriptionRefreshCommitGate as SubscriptionRefresher
import app.ondemand.refreshProviderGroups

import vector.MutableVector

/**
 * Each field serves one role when built as a remember-event dispatcher and another
 * when built as the subscription fetcher; the constructor used decides which.
 */
class SubscriptionFetcher {

    /**
     * Holds a Context in the fetcher role. In the dispatcher role it is the abandoning set: any
     * observer still in it when dispatchAbandons runs gets onAbandoned, and forgotten or
     * remembered observers are removed from it first.
     */
    @JvmField
    val contextOrAbandoning: Any

    /**
     * Holds a SubscriptionRepository in the fetcher role, or a vector of RememberObserverHolder
     * entries that receive onRemembered in insertion order in the dispatcher role.
     */
    @JvmField
    val subscriptionsOrRemembering: Any

    /**
     * Holds a ServerListRepository in the fetcher role. The dispatcher constructor points it at
     * the same vector as the remembering list.
     */
    @JvmField
    var serversOrCurrentRemembering: Any?

    @JvmField
    val providerGroupsOrLeaving: Any

    /**
     * Holds the commit gate in the fetcher role, or a vector of side-effect lambdas in the
     * dispatcher role.
     */
    @JvmField
    val commitGateOrSideEffects: Any

    /**
     * Holds a DeviceHeaders instance in the fetcher role. In the dispatcher role it is a nullable
     * set of lifecycle callbacks that get onRelease instead of onDeactivate; it starts null, so
     * every callback is deactivated until a set is assigned.
     */
    @JvmField
    var hwidManagerOrReleasing: Any? = null

    /**
     * Holds a SettingsRepository in the fetcher role. In the dispatcher role it is the list of
     * pending operations, kept index-aligned with the two int lists below.
     */
    @JvmField
    val prefsOrPending: Any

    /**
     * Only the fetcher constructor sets this, so it stays null in the dispatcher role and
     * getParser fails there.
     */
    @JvmField
    var parser: Any? = null

    /**
     * Holds the base HTTP client in the fetcher role. In the dispatcher role it is the int list
     * parallel to the pending list; recordOperation stores each operation's currentOrder here.
     */
    @JvmField
    val httpClientOrPriorities: Any

    /**
     * Holds the client used for the premium endpoint in the fetcher role. In the dispatcher role
     * it is the int list parallel to the pending list; recordOperation stores each operation's
     * priority here, and sortPendingOperations compares it against minIndex and sorts by it first.
     */
    @JvmField
    val premiumClientOrAfters: Any

    /**
     * Builds the dispatcher role. Every vector starts with 16 null slots, and the pending list and
     * its two int lists start empty and must always grow and shrink together.
     */
    constructor(abandoning: MutableSetWrapper) {
        contextOrAbandoning = abandoning
        subscriptionsOrRemembering = MutableVector(arrayOfNulls<RememberObserverHolder>(16))
        serversOrCurrentRemembering = subscriptionsOrRemembering
        providerGroupsOrLeaving = MutableVector(arrayOfNulls<Any>(16))
        commitGateOrSideEffects = MutableVector(arrayOfNulls<() -> Unit>(16))
        prefsOrPending = ArrayList<Any?>()
        httpClientOrPriorities = MutableIntList()
        premiumClientOrAfters = MutableIntList()
    }

    /**
     * Builds the fetcher role and creates both HTTP clients once. The premium client starts from
     * the base client's builder, so it inherits everything HttpSupport.configure set.
     */
    constructor(
        context: Context,
        subscriptionRepository: SubscriptionRepository,
        serverRepository: ServerListRepository,
        providerGroupRepository: ProviderRefreshDependencies,
        subscriptionRefreshCommitGate: SubscriptionRefresher,
        hwidManager: DeviceHeaders,
        prefs: SettingsRepository
    ) {
        contextOrAbandoning = context
        subscriptionsOrRemembering = subscriptionRepository
        serversOrCurrentRemembering = serverRepository
        providerGroupsOrLeaving = providerGroupRepository
        commitGateOrSideEffects = subscriptionRefreshCommitGate
        hwidManagerOrReleasing = hwidManager
        prefsOrPending = prefs
        parser = SubscriptionParser(13)
        val builder = OkHttpClient.Builder()
        HttpSupport.configure(builder)
        builder.b(8L, TimeUnit.SECONDS)
        builder.d(15L, TimeUnit.SECONDS)
        val client = OkHttpClient(builder)
        httpClientOrPriorities = client
        // newBuilder copies the base client's configuration, so changes to the base setup also
        // reach the premium client before it adds ClientHook(4) and its own settings.
        val premiumBuilder = client.newBuilder()
        premiumBuilder.c(ClientHook(4))
        premiumBuilder.b(8L, TimeUnit.SECONDS)
        premiumBuilder.d(8L, TimeUnit.SECONDS)
        premiumClientOrAfters = OkHttpClient(premiumBuilder)
    }

    /**
     * Only valid on a dispatcher-role instance, since it casts the first field to the abandoning
     * set.
     */
    fun dispatchAbandons() {
        val abandoning = contextOrAbandoning as MutableSetWrapper
        if (abandoning.isNotEmpty()) {
            Trace.beginSection("Compose:abandons")
            try {
                val slotsIterator = abandoning.iterator()
                while (slotsIterator.hasNext()) {
                    val slot = slotsIterator.next() as RememberObserver
                    // Each entry is removed before its callback runs. If onAbandoned throws, the
                    // loop stops, the entries not yet visited stay in the set, and the trace
                    // section is still closed.
                    slotsIterator.remove()
                    slot.onAbandoned()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * Call order matters. Pending operations are flushed first, then forgotten entries are handled
     * from last to first, then remembered ones from first to last. Each observer handled here is
     * taken out of the abandoning set, so a later dispatchAbandons skips it.
     */
    fun dispatchForgottenAndRemembered() {
        // Int.MIN_VALUE is at or below every stored priority, so this moves every pending
        // operation into the leaving list before it is walked.
        sortPendingOperations(Int.MIN_VALUE)
        val forgottenSlots = providerGroupsOrLeaving as MutableVector<*>
        val count = forgottenSlots.size
        val abandons = contextOrAbandoning as MutableSetWrapper
        if (count != 0) {
            Trace.beginSection("Compose:onForgotten")
            try {
                val releasing = hwidManagerOrReleasing as MutableScatterSet<Any?>?
                for (i in forgottenSlots.size - 1 downTo 0) {
                    // Iterating in reverse means a sorted batch that sortPendingOperations
                    // appended in descending order is dispatched lowest key first.
                    val element = forgottenSlots.content[i]
                    if (element is RememberObserverHolder) {
                        val observer = element.wrapped
                        abandons.remove(observer)
                        observer.onForgotten()
                    }
                    // An element that is both a holder and a lifecycle callback receives both
                    // calls. A callback listed in the releasing set gets onRelease, and any other
                    // callback gets onDeactivate.
                    if (element is ComposeNodeLifecycleCallback) {
                        if (releasing != null && releasing.contains(element)) {
                            element.onRelease()
                        } else {
                            element.onDeactivate()
                        }
                    }
                }
            } finally {
                Trace.endSection()
            }
        }
        val rememberedSlots = subscriptionsOrRemembering as MutableVector<*>
        if (rememberedSlots.size != 0) {
            Trace.beginSection("Compose:onRemembered")
            try {
                val values = rememberedSlots.content
                val size = rememberedSlots.size
                for (i in 0 until size) {
                    // Every entry of the remembering vector is assumed to be a
                    // RememberObserverHolder; any other element fails the cast.
                    val slot = (values[i] as RememberObserverHolder).wrapped
                    abandons.remove(slot)
                    slot.onRemembered()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * The whole fetch runs inside the FetchSubscriptionTask block on Dispatchers.IO. The Result it
     * returns comes straight from that block.
     */
    suspend fun refreshSubscription(subscription: Subscription): Result<Any?> =
        withContext(Dispatchers.IO, FetchSubscriptionTask(this, subscription))

    /**
     * Moves every pending operation whose stored priority is at least minIndex into one batch. The
     * batch is sorted in descending order by that priority, with ties broken by currentOrder also
     * descending, and appended to the leaving list. Example: stored priorities [5, 2, 7] with
     * minIndex 3 produce the batch [7, 5], while 2 stays pending.
     */
    fun sortPendingOperations(minIndex: Int) {
        @Suppress("UNCHECKED_CAST")
        val list = prefsOrPending as ArrayList<Any?>
        if (list.isNotEmpty()) {
            var mutableOp: MutableList<Any?>? = null
            var mutablePri: MutableIntList? = null
            var mutableOrder: MutableIntList? = null
            var i = 0
            // The bound is read again on each pass because removals shrink the lists.
            while (true) {
                val pendingAfters = premiumClientOrAfters as MutableIntList
                if (i >= pendingAfters.size) break
                if (minIndex <= pendingAfters.get(i)) {
                    // After a removal, the next entry moves to index i, so i is not incremented.
                    // Removing the same index from all three lists keeps them aligned.
                    val removedOp = list.removeAt(i)
                    val order = pendingAfters.removeAt(i)
                    val priority = (httpClientOrPriorities as MutableIntList).removeAt(i)
                    if (mutableOp == null) {
                        mutableOp = mutableListOf(removedOp)
                        mutableOrder = MutableIntList()
                        mutableOrder.add(order)
                        mutablePri = MutableIntList()
                        mutablePri.add(priority)
                        continue
                    }
                    mutableOp.add(removedOp)
                    mutableOrder!!.add(order)
                    mutablePri!!.add(priority)
                    continue
                }
                i++
            }
            if (mutableOp != null) {
                val priorities = mutablePri!!
                val orders = mutableOrder!!
                val last = mutableOp.size - 1
                var start = 0
                // This is a swap-based selection sort. Each pass leaves the largest remaining
                // (priority, order) pair at start, which costs quadratic time in the batch size.
                while (start < last) {
                    val pivot = start + 1
                    val count = mutableOp.size
                    for (j in pivot until count) {
                        val ordA = orders.get(start)
                        val ordB = orders.get(j)
                        // Swaps when the later entry has a higher priority, or the same priority
                        // with a higher order, so equal pairs keep their relative order only by
                        // chance.
                        if (ordA < ordB || (ordB == ordA && priorities.get(start) < priorities.get(j))) {
                            val tempOp = mutableOp[start]
                            mutableOp[start] = mutableOp[j]
                            mutableOp[j] = tempOp

                            val tempPri = priorities.get(start)
                            priorities.set(start, priorities.get(j))
                            priorities.set(j, tempPri)

                            val tempOrder = orders.get(start)
                            orders.set(start, orders.get(j))
                            orders.set(j, tempOrder)
                        }
                    }
                    start = pivot
                }
                @Suppress("UNCHECKED_CAST")
                val forgottenSlots = providerGroupsOrLeaving as MutableVector<Any?>
                // The batch goes after whatever is already in the leaving list, never ahead of it.
                forgottenSlots.addAll(forgottenSlots.size, mutableOp)
            }
        }
    }

    /**
     * Flushes pending operations with priority at least operationsStart first. A new operation is
     * then queued only when 0 <= priority < operationsStart; otherwise it goes straight to the
     * leaving list. Example: with operationsStart 4, priority 2 is queued and priority 4 or -1 is
     * appended directly.
     */
    fun recordOperation(operation: Any?, operationsStart: Int, currentOrder: Int, priority: Int) {
        sortPendingOperations(operationsStart)
        if (priority >= 0 && priority < operationsStart) {
            @Suppress("UNCHECKED_CAST")
            (prefsOrPending as ArrayList<Any?>).add(operation)
            (httpClientOrPriorities as MutableIntList).add(currentOrder)
            (premiumClientOrAfters as MutableIntList).add(priority)
            return
        }
        @Suppress("UNCHECKED_CAST")
        (providerGroupsOrLeaving as MutableVector<Any?>).add(operation)
    }

    /**
     * Adds the devicesUsed, devicesLimit, devicesActive and devicesLabel properties. Each one
     * comes from the first header in its list that decodes to a non-blank value other than
     * "false", so more specific header names are listed before generic ones. A key with no such
     * header is left out.
     */
    fun addDeviceLimitFields(
        headers: Headers,
        obj: JsonObject
    ) {
        addFirstHeaderValue(
            this,
            headers,
            obj,
            "devicesUsed",
            "x-hwid-devices-used",
            "x-hwid-device-used",
            "x-devices-used",
            "x-device-used",
            "profile-devices-used",
            "devices-used",
            "device-used"
        )
        // "x-hwid-limit" comes last here, so a numeric value in any earlier header takes
        // precedence for devicesLimit.
        addFirstHeaderValue(
            this,
            headers,
            obj,
            "devicesLimit",
            "x-hwid-devices-limit",
            "x-hwid-device-limit",
            "x-devices-limit",
            "x-device-limit",
            "profile-devices-limit",
            "profile-device-limit",
            "devices-limit",
            "device-limit",
            "max-devices",
            "maximum-devices",
            "x-max-devices",
            "x-hwid-limit"
        )
        addFirstHeaderValue(
            this,
            headers,
            obj,
            "devicesActive",
            "x-hwid-devices",
            "x-devices",
            "x-device-count",
            "profile-devices",
            "devices"
        )
        addFirstHeaderValue(
            this,
            headers,
            obj,
            "devicesLabel",
            "x-hwid-devices-label",
            "x-devices-label",
            "devices-label",
            "profile-devices-label"
        )
    }

    companion object {

        /**
         * Example: " Host.Example.. " becomes "host.example". The string is trimmed before the
         * dots are removed, so trailing spaces do not protect a trailing dot. A null input gives
         * "".
         */
        @JvmStatic
        fun normalizeHost(address: String?): String =
            (address ?: "").trim().trimEnd('.').lowercase(Locale.ROOT)

        /**
         * Null input becomes "", so callers can chain ifBlank without null checks.
         */
        @JvmStatic
        fun lowerTrim(value: String?): String =
            (value ?: "").trim().lowercase(Locale.ROOT)

        @JvmStatic
        fun normalizeNetwork(network: String?): String {
            // A null or blank value becomes "tcp" before normalizing. A placeholder such as "none"
            // still ends up as "". Example: "WebSocket" becomes "websocket", then "ws";
            // "HTTP-Upgrade" becomes "httpupgrade".
            val raw = normalizeOptional(if (network == null || network.isBlank()) "tcp" else network)
            return when (raw) {
                "http_upgrade" -> "httpupgrade"
                "websocket" -> "ws"
                "http2" -> "h2"
                "http-upgrade" -> "httpupgrade"
                else -> raw
            }
        }

        /**
         * Folds placeholder words and "0" into "" so that an absent field and "none" produce the
         * same fingerprint part. Example: " False " gives "".
         */
        @JvmStatic
        fun normalizeOptional(value: String?): String = when (val normalized = (value ?: "")
            .trim()
            .lowercase(Locale.ROOT)) {
            "none", "null", "false", "", "0" -> ""
            else -> normalized
        }

        @JvmStatic
        fun hasMatchingKeyOrValue(
            keys: Set<String>,
            values: Set<String>,
            element: JsonElement?
        ): Boolean {
            if (element == null || element.isJsonNull) return false
            if (element.isJsonObject) {
                // Only the object key is lowercased, so entries in values must already be
                // lowercase to match.
                return element.asJsonObject.entrySet().any { (key, child) ->
                    key.lowercase(Locale.ROOT) in values || hasMatchingKeyOrValue(keys, values, child)
                }
            }
            if (element.isJsonArray) {
                val array = element.asJsonArray
                return when {
                    array.isEmpty -> false
                    else -> array.any { hasMatchingKeyOrValue(keys, values, it) }
                }
            }
            if (element.isJsonPrimitive && element.asJsonPrimitive.isString) {
                return keys.any { key ->
                    element.asString.equals(key, ignoreCase = true) ||
                        element.asString.startsWith("$key://", ignoreCase = true)
                }
            }
            return false
        }

        /**
         * Matches only object keys, case-insensitively, at any depth. A string value equal to key
         * does not count.
         */
        @JvmStatic
        fun containsKey(key: String, element: JsonElement?): Boolean {
            if (element == null || element.isJsonNull) return false
            if (element.isJsonObject) return element.asJsonObject.entrySet().any { (candidate, child) ->
                candidate.equals(key, ignoreCase = true) || containsKey(key, child)
            }
            if (!element.isJsonArray) return false
            return element.asJsonArray.any { containsKey(key, it) }
        }

        /**
         * Checks only values at any depth, never object keys; a value counts when it is a string
         * equal to "token", ignoring case.
         */
        @JvmStatic
        fun hasTokenValue(element: JsonElement?): Boolean {
            if (element == null || element.isJsonNull) return false
            if (element.isJsonPrimitive && element.asJsonPrimitive.isString) {
                return element.asString.equals("token", ignoreCase = true)
            }
            if (element.isJsonArray) return element.asJsonArray.any { hasTokenValue(it) }
            if (!element.isJsonObject) return false
            return element.asJsonObject.entrySet().any { (_, value) -> hasTokenValue(value) }
        }

        /** Returns the decoded title only when it looks like readable text rather than a URL or noise. */
        @JvmStatic
        fun sanitizeProfileTitle(value: String?): String? {
            val decoded = TextDecoder.decodeHeaderValue(value) ?: return null
            val text = TextDecoder.cleanText(decoded)
            // The checks run on the cleaned text, but the method returns the decoded text, not the
            // cleaned one. Text longer than 160 characters or with a noise score of 20 or more is
            // rejected.
            if (text.isBlank() || text.length > 160 || TextDecoder.noiseScore(text) >= 20) return null
            var meaningful = 0
            for (char in text) {
                // Any character above 0x7F counts as meaningful, so non-Latin titles pass.
                // Example: "A" has 1 meaningful character and is rejected.
                if (Character.isLetterOrDigit(char) || char > '\u007f') {
                    meaningful++
                }
            }
            if (meaningful < 2 || text.startsWith("http://", ignoreCase = true) ||
                text.startsWith("https://", ignoreCase = true)
            ) return null
            return decoded
        }

        /**
         * Prefers the extended filename* parameter over plain filename. Example:
         * filename*=UTF-8''My%20List gives "My List".
         */
        @JvmStatic
        fun parseContentDispositionFilename(value: String?): String? {
            if (value == null || value.isBlank()) return null
            val extended = Regex("filename\\*\\s*=\\s*([^;]+)", RegexOption.IGNORE_CASE).find(value)
                ?.groupValues?.getOrNull(1)
            if (extended != null && !extended.isBlank()) {
                val quoted = extended.trim().trim('"')
                // Drops the charset and language prefix up to the first ''. Without that marker
                // the whole value is used, and decoding is always done as UTF-8 whatever the label
                // says.
                val encoded = quoted.substringAfter("''", quoted)
                // URLDecoder also turns '+' into a space. If decoding fails, the still-encoded
                // text is returned instead.
                return runCatching { URLDecoder.decode(encoded, "UTF-8") }.getOrDefault(encoded)
            }
            // Returns null when neither parameter is present. Quotes and surrounding spaces are
            // removed, but no percent-decoding is done here.
            val plain = Regex("filename\\s*=\\s*([^;]+)", RegexOption.IGNORE_CASE).find(value)
                ?.groupValues?.getOrNull(1)
            return plain?.trim()?.trim('"')
        }

        /**
         * Performs a depth-first search. In each object the listed keys are tried first, in the
         * set's iteration order, before any child is visited, so a top-level "message" beats a
         * nested one. A key that holds a non-string value is skipped.
         */
        @JvmStatic
        fun findFirstStringValue(keys: Set<String>, element: JsonElement?): String? {
            if (element == null || element.isJsonNull) return null
            if (element.isJsonObject) {
                val obj = element.asJsonObject
                val direct = keys.firstNotNullOfOrNull { key ->
                    obj.get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }?.asString
                }
                if (direct != null) return direct
                // Children are searched in entry order, and the first non-null result stops the
                // search.
                for ((_, child) in obj.entrySet()) {
                    val nested = findFirstStringValue(keys, child)
                    if (nested != null) return nested
                }
                return null
            }
            if (element.isJsonArray) {
                for (child in element.asJsonArray) {
                    val nested = findFirstStringValue(keys, child)
                    if (nested != null) return nested
                }
            }
            return null
        }

        /**
         * Checks run in order: placeholder and loopback addresses, then the port range 1..65535
         * and whitespace in the address, then install-prompt text, then per-protocol credentials.
         * The first check that fails returns false.
         */
        @JvmStatic
        fun isValidServer(server: Server): Boolean {
            val locale = Locale.ROOT
            // Brackets, trailing dots and letter case are removed before comparing, so
            // "LOCALHOST." and "[::]" are caught like their plain forms. Any address starting with
            // "127." is rejected.
            val address = server.address.trim().trim('[', ']').trimEnd('.').lowercase(locale)
            if (address.isBlank() || address == "null" || address == "none" || address == "undefined") return false
            if (address == "::" || address == "::0" || address == "[::]" || address == "0.0.0.0" ||
                address == "localhost" || address == "127.0.0.1" || address.startsWith("127.")
            ) return false
            val port = server.port
            if (port < 1 || port >= 65536 || address.contains(' ') || address.contains('\n') ||
                address.contains('\r')
            ) return false
            // A null remark becomes "", so the combined text always has at least the name and raw
            // config parts.
            val text = listOfNotNull(server.name, server.remark ?: "", server.rawConfig)
                .joinToString(" ")
                .lowercase(locale)
            // These phrases mark stub entries that ask the user to install another app or say the
            // app is unavailable. Such entries are treated as invalid even when the address looks
            // real.
            if (text.contains("установите happ") || text.contains("установите incy") ||
                text.contains("v2tunray") || text.contains("приложение недоступно") ||
                text.contains("app unavailable") || text.contains("install happ") ||
                text.contains("install incy")
            ) return false
            // This profile scheme is accepted once address and port pass, without any credential
            // check.
            if (server.rawConfig.startsWith("tellario-profile-v2://", ignoreCase = true)) return true
            // The shadowsocks and hysteria group passes with either a password or an obfs
            // password. TUIC needs both uuid and password. SOCKS5 and HTTP need no credential.
            // WireGuard variants must parse from the raw config.
            when (server.protocol) {
                Protocol.VLESS, Protocol.VMESS -> {
                    if (server.uuid.isNullOrBlank()) return false
                }
                Protocol.TROJAN, Protocol.SHADOWSOCKS, Protocol.HYSTERIA, Protocol.HYSTERIA2, Protocol.ANYTLS -> {
                    if (server.password.isNullOrBlank() && server.obfsPassword.isNullOrBlank()) return false
                }
                Protocol.TUIC -> {
                    if (server.uuid.isNullOrBlank() || server.password.isNullOrBlank()) return false
                }
                Protocol.SOCKS5, Protocol.HTTP -> Unit
                Protocol.WIREGUARD, Protocol.AMNEZIA_WG -> {
                    if (WireGuardConfigParser.parse(server.rawConfig) == null) return false
                }
            }
            return true
        }

        @JvmStatic
        fun buildDedupeKey(server: Server): String {
            // A UUID takes precedence over a password. When both are blank the credential is "",
            // and the key still has five parts, for example "scheme|host.example|443||tcp".
            val credential = lowerTrim(server.uuid).ifBlank { lowerTrim(server.password) }
            return listOfNotNull(
                server.protocol.scheme.lowercase(Locale.ROOT),
                normalizeHost(server.address),
                server.port.toString(),
                credential,
                normalizeNetwork(server.network)
            ).joinToString("|")
        }

        /**
         * Starts from the same five parts as buildDedupeKey and appends eleven more, so the result
         * always has 16 '|'-separated fields, with empty strings for missing values.
         */
        @JvmStatic
        fun buildServerFingerprint(server: Server, includeRoute: Boolean): String {
            val credential = lowerTrim(server.uuid).ifBlank { lowerTrim(server.password) }
            val base = listOfNotNull(
                server.protocol.scheme.lowercase(Locale.ROOT),
                normalizeHost(server.address),
                server.port.toString(),
                credential,
                normalizeNetwork(server.network)
            ).joinToString("|")
            var decodedPath = server.path ?: ""
            try {
                // Decoding happens only when '%' or '+' is present. If decoding throws, the raw
                // path is kept.
                val decoded = if (!decodedPath.contains('%') && !decodedPath.contains('+')) {
                    decodedPath
                } else {
                    URLDecoder.decode(decodedPath, "UTF-8")
                }
                decodedPath = decoded
            } catch (e: Exception) {
            }
            // Example: "/ws%2F/" decodes to "/ws//", which becomes "/ws" after trailing slashes
            // are removed.
            val path = decodedPath.trim().trimEnd('/').ifBlank { "" }
            val host = normalizeHost(server.host)
            val sni = normalizeHost(server.sni)
            val tls = normalizeOptional(server.tls)
            val security = normalizeOptional(server.security)
            val flow = normalizeOptional(server.flow)
            val publicKey = lowerTrim(server.publicKey)
            val shortId = lowerTrim(server.shortId)
            val obfs = normalizeOptional(server.obfs)
            val obfsPassword = lowerTrim(server.obfsPassword)
            val routeName = if (includeRoute) {
                var value = ""
                val raw = server.rawConfig.trim()
                if (raw.startsWith("singbox-json://", ignoreCase = true) || raw.startsWith("xray-json://", ignoreCase = true)) {
                    val query = raw.substringAfter('?', "")
                    val tag = query.substringBefore('#', query).split('&').firstOrNull { item ->
                        item.substringBefore('=', item).equals("tag", ignoreCase = true)
                    }?.substringAfter('=', "")?.trim()
                    if (tag != null) {
                        value = tag
                    }
                }
                normalizeOptional(value)
            } else {
                ""
            }
            // Values that differ only in case, placeholder words or trailing dots give the same
            // string here, so such servers are treated as the same one.
            return listOf(base, path, host, sni, tls, security, flow, publicKey, shortId, obfs, obfsPassword, routeName)
                .joinToString("|")
        }

        /**
         * Never returns null. A null, blank, unparsable or non-object input gives a new empty
         * JsonObject, so callers can add properties to the result either way.
         */
        @JvmStatic
        fun parseJsonObject(value: String?): JsonObject =
            runCatching {
                value?.takeIf { !it.isBlank() }
                    ?.let { JsonParser.parseString(it) }
                    ?.takeIf { it.isJsonObject }
                    ?.asJsonObject
            }.getOrNull() ?: JsonObject()

        /**
         * This static wrapper just forwards to addDeviceLimitFields.
         */
        @JvmStatic
        fun applyDeviceLimitFields(fetcher: SubscriptionFetcher, headers: Headers, obj: JsonObject) {
            fetcher.addDeviceLimitFields(headers, obj)
        }

        /** Copies provider button links from the premium features JSON into the subscription metadata. */
        @JvmStatic
        fun copyAppButtonLinks(fetcher: SubscriptionFetcher, json: String, target: JsonObject) {
            // Malformed JSON, or a root that is not an object, leaves the target untouched.
            val root = runCatching { JsonParser.parseString(json).asJsonObject }.getOrNull() ?: return
            // Several sources write premiumSiteUrl, and the last non-blank value written wins. The
            // order is site, website, news, announcementUrl, then siteUrl, or websiteUrl only when
            // siteUrl is absent.
            root.getAsJsonObject("appButtons")?.let { buttons ->
                buttons.get("bot")?.takeIf { !it.isJsonNull }?.asString?.takeIf { !it.isBlank() }
                    ?.let { target.addProperty("premiumBotUrl", it) }
                buttons.get("channel")?.takeIf { !it.isJsonNull }?.asString?.takeIf { !it.isBlank() }
                    ?.let { target.addProperty("premiumChannelUrl", it) }
                buttons.get("support")?.takeIf { !it.isJsonNull }?.asString?.takeIf { !it.isBlank() }
                    ?.let { target.addProperty("premiumSupportUrl", it) }
                buttons.get("site")?.takeIf { !it.isJsonNull }?.asString?.takeIf { !it.isBlank() }
                    ?.let { target.addProperty("premiumSiteUrl", it) }
                buttons.get("website")?.takeIf { !it.isJsonNull }?.asString?.takeIf { !it.isBlank() }
                    ?.let { target.addProperty("premiumSiteUrl", it) }
                buttons.get("news")?.takeIf { !it.isJsonNull }?.asString?.takeIf { !it.isBlank() }
                    ?.let { target.addProperty("premiumSiteUrl", it) }
            }
            root.get("announcementUrl")?.takeIf { !it.isJsonNull }?.asString?.takeIf { !it.isBlank() }
                ?.let { target.addProperty("premiumSiteUrl", it) }
            (root.get("siteUrl") ?: root.get("websiteUrl"))?.takeIf { !it.isJsonNull }?.asString
                ?.takeIf { !it.isBlank() }
                ?.let { target.addProperty("premiumSiteUrl", it) }
        }

        /** Stores a blocked-subscription snapshot built from the provider headers and the detected notice. */
        @JvmStatic
        suspend fun saveBlockedSubscription(
            fetcher: SubscriptionFetcher,
            subscription: Subscription,
            block: SubscriptionBlock,
            headers: Headers,
            refreshId: Long
        ) {
            // A title in the profile-title header takes precedence, and the download filename is
            // the fallback. Both pass through sanitizeProfileTitle.
            val title = sanitizeProfileTitle(headers["profile-title"])
                ?: sanitizeProfileTitle(parseContentDispositionFilename(headers["content-disposition"]))
            // The support URL comes from profile-support-url first and falls back to support-url.
            val supportUrl = TextDecoder.decodeHeaderValue(headers["profile-support-url"])
                ?: TextDecoder.decodeHeaderValue(headers["support-url"])
            val webPageUrl = TextDecoder.decodeHeaderValue(headers["profile-web-page-url"])
            val profileUrl = TextDecoder.decodeHeaderValue(headers["profile-url"])
            val metadata = JsonObject()
            title?.takeIf { !it.isBlank() }?.let { metadata.addProperty("profileTitle", it) }
            metadata.addProperty("subscriptionBlocked", true)
            metadata.addProperty("blockType", block.type)
            metadata.addProperty("blockTitle", block.title)
            metadata.addProperty("blockMessage", block.message)
            // The block remark is stored under two keys, providerServerRemark and announce.
            val remark = block.remark
            metadata.addProperty("providerServerRemark", remark)
            metadata.addProperty("announce", remark)
            supportUrl?.takeIf { !it.isBlank() }?.let { metadata.addProperty("supportUrl", it) }
            webPageUrl?.takeIf { !it.isBlank() }?.let { metadata.addProperty("profileWebPageUrl", it) }
            profileUrl?.takeIf { !it.isBlank() }?.let { metadata.addProperty("profileUrl", it) }
            // These HWID headers are copied raw, without decoding, and only when present.
            headers["x-hwid-active"]?.let { metadata.addProperty("hwidActive", it) }
            headers["x-hwid-not-supported"]?.let { metadata.addProperty("hwidNotSupported", it) }
            headers["x-hwid-max-devices-reached"]?.let { metadata.addProperty("hwidMaxDevicesReached", it) }
            headers["x-hwid-limit"]?.let { metadata.addProperty("hwidLimit", it) }
            fetcher.addDeviceLimitFields(headers, metadata)
            val now = System.currentTimeMillis()
            val subscriptionId = subscription.id
            // The snapshot carries the subscription, the sanitized title, the current time in
            // milliseconds and the metadata built above.
            val snapshot = BlockedSubscriptionSnapshot(subscription, title, now, metadata)
            val repository = fetcher.providerGroupsOrLeaving as ProviderRefreshDependencies
            val database: TellarioDatabase = repository.database
            // Room runs the block as one transaction. The snapshot is passed to
            // refreshProviderGroups with empty server and group lists under the same refreshId.
            database.withTransaction {
                repository.refreshProviderGroups(subscriptionId, refreshId, emptyList(), emptyList(), snapshot)
            }
        }

        /**
         * Re-serializes the metadata with the two pending-snapshot fields added; invalid or
         * missing metadata starts from an empty object.
         */
        @JvmStatic
        fun attachPendingSnapshot(fetcher: SubscriptionFetcher, metadata: String?, count: Int, fingerprint: String?): String {
            val obj = parseJsonObject(metadata)
            obj.addProperty("_pendingSnapshotCount", count)
            // Gson stores a null fingerprint as JSON null, and hasPendingSubscriptionProfileMarker
            // then reads it back as no marker.
            obj.addProperty("_pendingSnapshotFingerprintSha256", fingerprint)
            return obj.toString()
        }

        @JvmStatic
        fun decodeHeader(fetcher: SubscriptionFetcher, value: String?): String? =
            TextDecoder.decodeHeaderValue(value)

        /** Decodes URL-safe Base64 first and falls back to the standard alphabet. */
        @JvmStatic
        fun decodeBase64(fetcher: SubscriptionFetcher, value: String?): String? {
            // Null or blank input returns null before any decoding is tried.
            val text = value?.trim()?.takeIf { !it.isBlank() } ?: return null
            // Pads to a multiple of four characters. Example: length 6 gets "==", length 8 gets
            // nothing, and length 5 gets "===", which both decoders then reject, giving null.
            val padded = text + "=".repeat((4 - text.length % 4) % 4)
            return runCatching {
                // '+' or '/' can only appear in the standard alphabet, so this throws and sends
                // such input straight to the fallback decoder.
                require(!padded.contains('+') && !padded.contains('/'))
                String(Base64.decode(padded, Base64.URL_SAFE or Base64.NO_WRAP), Charsets.UTF_8)
            }.getOrElse {
                // Returns null if the standard decoder also fails. Bytes that are not valid UTF-8
                // are replaced during decoding rather than rejected.
                runCatching { String(Base64.decode(padded, Base64.NO_WRAP), Charsets.UTF_8) }.getOrNull()
            }
        }

        /** Detects provider notices (device limits, HWID problems, placeholder servers) in place of a real server list. */
        @JvmStatic
        fun detectBlockNotice(fetcher: SubscriptionFetcher, servers: List<Server>, headers: Headers): SubscriptionBlock? {
            // An empty list never counts as a notice.
            if (servers.isEmpty()) return null
            val maxDevicesHeader = headers["x-hwid-max-devices-reached"].equals("true", ignoreCase = true) ||
                headers["x-hwid-limit"].equals("true", ignoreCase = true)
            val notSupportedHeader = headers["x-hwid-not-supported"].equals("true", ignoreCase = true)
            val texts = ArrayList<String>()
            for (server in servers) {
                // If computing the clean display name throws, "" is used so that one bad server
                // cannot stop detection.
                val cleanName = runCatching { server.getCleanDisplayName() }.getOrDefault("")
                texts.addAll(listOfNotNull(server.name, server.remark ?: "", cleanName, server.address, server.rawConfig))
            }
            val lines = texts.map { TextDecoder.prepareNoticeText(it) }
                .map { TextDecoder.cleanNoticeText(it) }
                .filter { !it.isBlank() }
            // All text is joined, capped at 3000 characters and lowercased, so phrase checks cover
            // names, remarks, addresses and raw configs together.
            val text = lines.joinToString("\n").take(3000).lowercase(Locale.ROOT)
            // The Russian and English device-limit phrases: the Russian check needs both a "max"
            // stem and a "device" stem. The HWID check needs "hwid" plus a not-supported, missing,
            // required or not-found phrase.
            val deviceLimitText = text.contains("макс") && text.contains("устрой") ||
                text.contains("max devices") || text.contains("maximum devices") ||
                text.contains("device limit") || text.contains("devices exceeded") ||
                text.contains("too many devices") || text.contains("limit reached")
            val hwidText = text.contains("hwid") && (text.contains("not supported") ||
                text.contains("не поддерж") || text.contains("missing") ||
                text.contains("required") || text.contains("не найден"))
            val noticeText = deviceLimitText || hwidText
            // Both flags use the same validity rules as the server filter. hasInvalid means at
            // least one server is invalid; allInvalid means none is valid.
            val hasInvalid = servers.any { !isValidServer(it) }
            val allInvalid = servers.none { isValidServer(it) }
            // Without header signals, a block needs notice text or an all-invalid list. Even with
            // notice text, more than five all-valid servers are treated as a real list. Example:
            // 10 valid servers mentioning "device limit" give null, while 3 such servers give a
            // block.
            if (!maxDevicesHeader && !notSupportedHeader && !noticeText && !allInvalid ||
                !maxDevicesHeader && !notSupportedHeader && !hasInvalid && servers.size > 5
            ) return null
            // Header signals and looser phrases pick the type in this order. "required" or
            // "missing" alone gives HWID_REQUIRED even without "hwid", and PROVIDER_NOTICE applies
            // only to all-invalid lists without notice text.
            val type = when {
                maxDevicesHeader || text.contains("макс") || text.contains("max devices") ||
                    text.contains("device limit") -> "HWID_MAX_DEVICES"
                notSupportedHeader || text.contains("not supported") || text.contains("required") ||
                    text.contains("missing") -> "HWID_REQUIRED"
                allInvalid && !noticeText -> "PROVIDER_NOTICE"
                else -> "SUBSCRIPTION_ERROR"
            }
            // Each type maps to a fixed Russian title; any other type gets the generic unavailable
            // title.
            val title = when (type) {
                "HWID_MAX_DEVICES" -> "Лимит устройств превышен"
                "PROVIDER_NOTICE" -> "Сообщение провайдера"
                "HWID_REQUIRED" -> "HWID не принят"
                else -> "Подписка недоступна"
            }
            // Keeps at most six distinct non-blank lines and 520 characters. If no text is left,
            // the title is used instead.
            val message = lines.flatMap { it.lineSequence().toList() }
                .map { it.trim() }
                .filter { !it.isBlank() }
                .distinct()
                .take(6)
                .joinToString("\n")
                .take(520)
                .ifBlank { title }
            // The message fills both the message and remark slots, so saveBlockedSubscription
            // stores it as the remark as well.
            return SubscriptionBlock(type, title, message, message)
        }

        /** Sanitizes known provider JSON message shapes and hard-trims the final UI text. */
        @JvmStatic
        fun buildFetchErrorMessage(fetcher: SubscriptionFetcher, bodyStr: String): String? {
            val body = bodyStr.trim()
            // Only bodies that start with '{' or '[' after trimming are parsed as JSON. A return
            // inside these lambdas exits buildFetchErrorMessage itself, so the first rule that
            // matches wins.
            body.takeIf { it.startsWith("{") || it.startsWith("[") }
                ?.let { raw ->
                    runCatching { JsonParser.parseString(raw) }.getOrNull()?.let { json ->
                        findFirstStringValue(setOf("message", "error", "detail", "reason", "description", "title", "remark", "remarks"), json)
                            ?.takeIf { !it.isBlank() }
                            ?.let { message -> return TextDecoder.cleanText(message).take(220) }
                        // A JSON body with a "token" string or key anywhere gets a fixed Russian
                        // hint about getting a service token instead of a server list.
                        if (hasTokenValue(json) || containsKey("token", json)) {
                            return "Ссылка подписки вернула служебный token вместо списка серверов. Проверь прямую ссылку подписки и правила User-Agent у провайдера."
                        }
                        // A JSON body with a "type" key but no server-like key and no
                        // protocol-name string is reported as a response without servers.
                        if (containsKey("type", json)) {
                            val serverKeys = setOf("outbounds", "proxies", "servers", "nodes", "server", "address", "port")
                            if (!hasMatchingKeyOrValue(setOf("vless", "vmess", "trojan", "shadowsocks", "ss", "hysteria2", "hy2", "tuic", "anytls"), serverKeys, json)) {
                                return "Провайдер вернул JSON без серверов. Проверь, что эта ссылка открывает именно подписку, а не страницу авторизации или API-ответ."
                            }
                        }
                    }
                }
            // Used when the body is not JSON or no JSON rule matched. Returns null only when every
            // line is blank; otherwise the first non-blank line, cut to 160 characters, decides
            // the result.
            return bodyStr.lineSequence().map { it.trim() }.firstOrNull {
                !it.isBlank()
            }?.let { line ->
                val message = line.take(160)
                val lower = message.lowercase(Locale.ROOT)
                // The device check runs first, so a first line that mentions "device" gets the
                // device-limit hint even when it is HTML.
                when {
                    lower.contains("макс") || lower.contains("число устройств") || lower.contains("device") ->
                        "Провайдер вернул: $message. Проверь лимит устройств в панели или сбрось ID устройства, затем обнови подписку."
                    lower.startsWith("<!doctype") || lower.startsWith("<html") ->
                        "Ссылка открыла HTML-страницу, а не подписку. Проверь User-Agent или скопируй прямую ссылку подписки."
                    else -> message
                }
            }
        }

        @JvmStatic
        fun readContentDispositionFilename(fetcher: SubscriptionFetcher, value: String?): String? =
            parseContentDispositionFilename(value)

        /**
         * These getters cast fields back to their fetcher-role types, so they work only on
         * instances built with the fetcher constructor and fail on a dispatcher-role instance.
         */
        @JvmStatic
        fun getParser(fetcher: SubscriptionFetcher): SubscriptionParser = fetcher.parser as SubscriptionParser

        @JvmStatic
        fun getContext(fetcher: SubscriptionFetcher): Context = fetcher.contextOrAbandoning as Context

        @JvmStatic
        fun getHwidManager(fetcher: SubscriptionFetcher): DeviceHeaders = fetcher.hwidManagerOrReleasing as DeviceHeaders

        @JvmStatic
        fun getPrefs(fetcher: SubscriptionFetcher): SettingsRepository = fetcher.prefsOrPending as SettingsRepository

        @JvmStatic
        fun getServerRepository(fetcher: SubscriptionFetcher): ServerListRepository =
            fetcher.serversOrCurrentRemembering as ServerListRepository

        @JvmStatic
        fun getCommitGate(fetcher: SubscriptionFetcher): SubscriptionRefresher =
            fetcher.commitGateOrSideEffects as SubscriptionRefresher

        @JvmStatic
        fun getSubscriptionRepository(fetcher: SubscriptionFetcher): SubscriptionRepository =
            fetcher.subscriptionsOrRemembering as SubscriptionRepository

        /** Orders servers by their position among the valid servers parsed from the source, then renumbers them. */
        @JvmStatic
        fun deduplicateServers(fetcher: SubscriptionFetcher, servers: List<Server>, source: String): ArrayList<Server> {
            // With zero or one server there is nothing to reorder, so each server is only
            // renumbered from 0.
            if (servers.size <= 1) {
                return servers.mapIndexedTo(ArrayList<Server>(servers.size)) { index, server -> server.copy(order = index) }
            }
            // Re-parses the raw source with the shared parser and keeps only valid servers as the
            // reference order. A parse failure gives an empty reference.
            val valid = runCatching {
                (fetcher.parser as SubscriptionParser).parse(source.encodeToByteArray(), null).servers
            }.getOrDefault(emptyList()).filter { isValidServer(it) }
            // putIfAbsent keeps the first index seen for each fingerprint and each dedupe key, so
            // later duplicates do not move a server back.
            val order = linkedMapOf<String, Int>()
            valid.forEachIndexed { index, server ->
                order.putIfAbsent(buildServerFingerprint(server, false), index)
                order.putIfAbsent(buildDedupeKey(server), index)
            }
            // Without reference entries, the input order is kept and only the order field is
            // rewritten.
            if (order.isEmpty()) {
                return servers.mapIndexedTo(ArrayList<Server>(servers.size)) { index, server -> server.copy(order = index) }
            }
            // The output always has as many servers as the input. Servers not in the reference get
            // Int.MAX_VALUE and go last in input order. Example: reference [A, B] and input [B, X,
            // A] give A, B, X with orders 0, 1 and 2.
            return servers.mapIndexed { index, server ->
                val savedIndex = order[buildServerFingerprint(server, false)] ?: order[buildDedupeKey(server)] ?: Int.MAX_VALUE
                RankedServer(server, savedIndex, index)
            }.sortedWith(compareBy<RankedServer> { it.providerIndex }.thenBy { it.originalIndex })
                .mapIndexedTo(ArrayList<Server>()) { index, entry -> entry.server.copy(order = index) }
        }

        /**
         * Reads the "expire" entry, given in seconds, from a ';'-separated key=value string and
         * returns milliseconds. Example: "upload=1; expire=1000" gives 1000000. A missing, zero,
         * negative or non-numeric value gives null, and for duplicate keys the last one wins.
         */
        @JvmStatic
        fun parseExpireTimestamp(fetcher: SubscriptionFetcher, subInfo: String?): Long? = try {
            subInfo?.takeIf { !it.isBlank() }?.split(";")?.mapNotNull {
                val pair = it.trim().split("=", limit = 2)
                pair.takeIf { values -> values.size == 2 }?.let { values -> values[0].trim() to values[1].trim() }
            }?.toMap()?.get("expire")?.toLongOrNull()?.takeIf { it > 0L }?.times(1000L)
        } catch (e: Exception) {
            null
        }

        /**
         * Any non-blank input gives a TrafficInfo, and missing or non-numeric fields become 0.
         * Example: "upload=5; download=abc" gives (5, 0, 0), and "garbage" gives (0, 0, 0).
         */
        @JvmStatic
        fun parseTrafficInfo(fetcher: SubscriptionFetcher, subInfo: String?): TrafficInfo? = try {
            subInfo?.takeIf { !it.isBlank() }?.split(";")?.mapNotNull {
                val pair = it.trim().split("=", limit = 2)
                pair.takeIf { values -> values.size == 2 }?.let { values -> values[0].trim() to (values[1].trim().toLongOrNull() ?: 0L) }
            }?.toMap()?.let { TrafficInfo(it["upload"] ?: 0L, it["download"] ?: 0L, it["total"] ?: 0L) }
        } catch (e: Exception) {
            null
        }

        /** Returns the stored pending snapshot SHA-256 fingerprint when it is a 64-character lowercase hex string. */
        @JvmStatic
        fun hasPendingSubscriptionProfileMarker(fetcher: SubscriptionFetcher, rawConfig: String?): String? {
            // A missing key, JSON null or non-string value gives null. The value is lowercased
            // before the check, so uppercase hex is accepted and returned in lowercase.
            val fingerprint = run { val element = parseJsonObject(rawConfig)["_pendingSnapshotFingerprintSha256"]; if (element == null || !element.isJsonPrimitive || !element.asJsonPrimitive.isString) null else element }
                ?.asString
                ?.lowercase(Locale.ROOT)
            return fingerprint?.takeIf { value -> value.length == 64 && value.all { it in '0'..'9' || it in 'a'..'f' } }
        }

        /** Asks the premium endpoint for extra features; only done when the request carries HWID headers. */
        @JvmStatic
        fun fetchPremiumFeatures(
            fetcher: SubscriptionFetcher,
            subscriptionUrl: String,
            userAgent: String,
            headers: Map<String, String>
        ): String? {
            var premium = true
            val context = fetcher.contextOrAbandoning as Context
            // The header name is compared case-insensitively, and the URL must also pass
            // HttpSupport.parseUrl. Otherwise nothing is sent and null is returned.
            val hasHwidHeader = headers.keys.any { it.equals("x-hwid", ignoreCase = true) }
            val eligible = hasHwidHeader && runCatching { HttpSupport.parseUrl(subscriptionUrl) }.isSuccess
            if (!eligible) return null
            val payload = JsonObject()
            val fingerprints = JsonArray()
            val trimmed = subscriptionUrl.trim()
            val hashes: List<String> = if (trimmed.isEmpty()) {
                emptyList()
            } else {
                // Only SHA-256 hashes of the URL are sent, never the URL itself. The variants are
                // the trimmed URL, the URL without its fragment, and that URL with trailing
                // slashes removed from its path; a path of only slashes becomes "/".
                val variants = linkedSetOf(trimmed)
                val url = trimmed.toHttpUrlOrNull()
                if (url != null) {
                    val withoutFragment = url.newBuilder().fragment(null).build()
                    variants.add(withoutFragment.toString())
                    val path = withoutFragment.encodedPath.trimEnd('/').ifEmpty { "/" }
                    variants.add(withoutFragment.newBuilder().encodedPath(path).build().toString())
                }
                variants.map { variant ->
                    MessageDigest.getInstance("SHA-256")
                        .digest(variant.toByteArray(Charsets.UTF_8))
                        .joinToString("") { "%02x".format(it) }
                }.distinct()
            }
            for (hash in hashes) {
                fingerprints.add(hash)
            }
            payload.add("urlFingerprints", fingerprints)
            val requestBody = payload.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val requestBuilder = RequestBuilder(2)
            // The panel host: the fixed one, unless the tellario.offers.host setting points it elsewhere (as for the offers)
            requestBuilder.url(HttpSupport.parseUrl(System.getProperty("tellario.offers.host", "https://panel.provider.example") + "/api/client/premium"))
            requestBuilder.method("POST", requestBody)
            requestBuilder.q("User-Agent", userAgent)
            requestBuilder.q("x-tellario-platform", "android")
            requestBuilder.q("x-app-version", "0.6.11")
            // Caller headers are added after the fixed ones, including the HWID header checked
            // above.
            for ((name, value) in headers) {
                requestBuilder.q(name, value)
            }
            val request = requestBuilder.build()
            val premiumClient = fetcher.premiumClientOrAfters as OkHttpClient
            val result = runCatching {
                val call = premiumClient.newCall(request)
                call.timeout().g(8L, TimeUnit.SECONDS)
                call.execute().use { response ->
                    val responseBody = response.body?.string() ?: ""
                    val code = response.code
                    // A 404 gives null without logging.
                    if (code == 404) {
                        null
                    } else if (response.isSuccessful) {
                        // The premium flag affects only the log line. The extracted features are
                        // returned whether or not the flag is true.
                        val element = JsonParser.parseString(responseBody).asJsonObject.get("premium")
                        if (element == null || !element.asBoolean) {
                            premium = false
                        }
                        val features = PremiumFeatures.extractPremiumFeatures(responseBody)
                        val buttons = if (features != null) {
                            runCatching {
                                JsonParser.parseString(features).asJsonObject?.getAsJsonObject("appButtons")?.entrySet()?.size
                            }.getOrNull()
                        } else {
                            null
                        } ?: 0
                        AppLog.log(
                            context,
                            "FetchSubscriptionUseCase",
                            "premium check ok premium=$premium features=${features?.length ?: 0} buttons=$buttons"
                        )
                        features
                    } else {
                        // Any other status is logged with the body's "error" string when one can
                        // be read, and the call returns null.
                        val error = runCatching {
                            JsonParser.parseString(responseBody).asJsonObject.get("error")?.asString
                        }.getOrNull()
                        AppLog.log(
                            context,
                            "FetchSubscriptionUseCase",
                            "premium check ignored http=$code error=${error ?: "unknown"}"
                        )
                        null
                    }
                }
            }
            // Network errors and JSON errors inside the call are caught here; they are logged and
            // give null.
            result.exceptionOrNull()?.let {
                AppLog.log(context, "FetchSubscriptionUseCase", "premium check skipped: ${it.message}")
            }
            return result.getOrNull()
        }

        /**
         * Higher numbers mean richer config formats. The root= checks come before the plain prefix
         * checks, since the prefixes alone would match those configs first. A blank raw config
         * gives 0.
         */
        @JvmStatic
        fun rankServerPriority(fetcher: SubscriptionFetcher, server: Server): Int {
            val raw = server.rawConfig.trim()
            return when {
                raw.startsWith("tellario-profile-v2://", ignoreCase = true) -> 900
                raw.startsWith("singbox-json://", ignoreCase = true) && raw.contains("root=") -> 720
                raw.startsWith("xray-json://", ignoreCase = true) && raw.contains("root=") -> 600
                raw.startsWith("singbox-json://", ignoreCase = true) -> 500
                raw.startsWith("xray-json://", ignoreCase = true) -> 420
                raw.startsWith("json:", ignoreCase = true) -> 120
                raw.startsWith("yaml:", ignoreCase = true) -> 80
                raw.isNotBlank() -> 20
                else -> 0
            }
        }

        /**
         * Counts servers per protocol enum name; TreeMap keeps the names sorted. Example: VLESS,
         * VLESS, TROJAN gives {TROJAN=1, VLESS=2}.
         */
        @JvmStatic
        fun toSortedServerMap(fetcher: SubscriptionFetcher, servers: List<Server>): TreeMap<String, Int> =
            TreeMap(servers.groupingBy { it.protocol.name }.eachCount())

        /** SHA-256 over the sorted per-server fingerprints, one per line. */
        @JvmStatic
        fun computeServerFingerprint(fetcher: SubscriptionFetcher, servers: List<Server>): String {
            // Sorting makes the hash independent of server order. Duplicates still count, and
            // route tags are included, so a changed tag changes the hash.
            val lines = servers.map { buildServerFingerprint(it, true) }.sorted().joinToString("\n")
            val digest = MessageDigest.getInstance("SHA-256").digest(lines.toByteArray(StandardCharsets.UTF_8))
            return digest.joinToString("") { "%02x".format(it) }
        }

        @JvmStatic
        fun addFirstHeaderValue(
            fetcher: SubscriptionFetcher,
            headers: Headers,
            target: JsonObject,
            key: String,
            vararg headerNames: String
        ) {
            // Header names are tried in the order given, and decoding happens before the blank and
            // "false" checks. No names, or no usable value, adds nothing.
            val value = headerNames.firstNotNullOfOrNull { name ->
                TextDecoder.decodeHeaderValue(headers[name])?.trim()
                    ?.takeIf { value -> !value.isBlank() && !value.equals("false", ignoreCase = true) }
            }
            // Values are trimmed and cut to 80 characters, and an existing property with the same
            // key is replaced.
            if (value != null) target.addProperty(key, value.take(80))
        }
    }
}
