package transport

import app.cache.ServerFingerprints
import app.dallavex.android.data.model.Server
import app.pelverix.CanonicalTransportMetadata
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Locale

/**
 * The transport a stored server connects over, as ServerListRepository tells servers on the same
 * endpoint apart. Only XHTTP (also named splithttp) carries an identity: the SHA-256 of its
 * settings (mode, host, path and the extra JSON of the share link). Every other transport has
 * none.
 */
object TransportFingerprints {
    /** @throws IllegalArgumentException when the server's XHTTP settings can't be decoded. */
    @JvmStatic
    fun transportFingerprint(server: Server): CanonicalTransportMetadata {
        val network = server.network.trim().lowercase(Locale.ROOT)
        if (network != "xhttp" && network != "splithttp") {
            return CanonicalTransportMetadata(null, false)
        }
        val query = shareLinkQuery(server.rawConfig)
        val mode = query["mode"]?.trim()?.lowercase(Locale.ROOT)?.ifBlank { null } ?: "auto"
        val extra = query["extra"]?.takeIf { it.isNotBlank() }?.let { text ->
            val parsed = try {
                JsonParser.parseString(text)
            } catch (e: RuntimeException) {
                throw IllegalArgumentException("XHTTP extra is not JSON", e)
            }
            require(parsed.isJsonObject) { "XHTTP extra must be a JSON object" }
            canonical(parsed).toString()
        }
        val digest = MessageDigest.getInstance("SHA-256")
        for (part in listOf(
            "tellario-xhttp-transport-v1",
            mode,
            server.host.orEmpty().trim().trimEnd('.').lowercase(Locale.ROOT),
            server.path.orEmpty().trim().ifBlank { "/" },
            extra,
        )) {
            ServerFingerprints.feedDigest(digest, part)
        }
        val identity = digest.digest().joinToString("") { "%02x".format(it) }
        return CanonicalTransportMetadata(identity, true)
    }

    /** The decoded query parameters of a share link (after '?' and before '#'), first one wins. */
    private fun shareLinkQuery(rawConfig: String): Map<String, String> {
        val query = rawConfig.trim().substringAfter('?', "").substringBefore('#')
        if (query.isEmpty()) return emptyMap()
        val params = linkedMapOf<String, String>()
        for (pair in query.split('&')) {
            if (pair.isEmpty()) continue
            val name = decode(pair.substringBefore('=')).lowercase(Locale.ROOT)
            params.putIfAbsent(name, decode(pair.substringAfter('=', "")))
        }
        return params
    }

    private fun decode(text: String): String = try {
        URLDecoder.decode(text, "UTF-8")
    } catch (e: IllegalArgumentException) {
        throw IllegalArgumentException("XHTTP share link parameter is badly encoded", e)
    }

    /** The same JSON with the keys of every object sorted, so key order doesn't change the hash. */
    private fun canonical(element: JsonElement): JsonElement = when {
        element.isJsonObject -> JsonObject().also { sorted ->
            element.asJsonObject.entrySet().sortedBy { it.key }.forEach { (key, value) -> sorted.add(key, canonical(value)) }
        }
        element.isJsonArray -> com.google.gson.JsonArray().also { array ->
            element.asJsonArray.forEach { array.add(canonical(it)) }
        }
        else -> element
    }
}
