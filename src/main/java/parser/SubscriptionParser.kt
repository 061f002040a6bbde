package parser

import app.config.CanonicalProfile
import app.config.GrpcSettings
import app.config.HttpSettings
import app.config.HttpUpgradeSettings
import app.config.MkcpTransport
import app.config.ProtocolType
import app.config.RawSettings
import app.config.ShadowsocksSettings
import app.config.Socks5Outbound
import app.config.TrojanOutbound
import app.config.VlessOutbound
import app.config.VmessOutbound
import app.config.WebSocketSettings
import app.config.XhttpOutbound
import app.dallavex.android.data.model.Protocol
import app.dallavex.android.data.model.Server
import app.outbound.JsonFailure
import app.outbound.ProfileReference
import app.outbound.SourceParser
import app.outbound.SubscriptionEntryRejection
import app.outbound.SubscriptionFormats
import app.outbound.SubscriptionJson
import app.source.ParseRequest
import parsing.ParsedBatch
import java.util.Base64

/**
 * The subscription document parser as the app builds it (R8's merged class, kind 13): the source
 * parser reads the document into canonical profiles, and each profile becomes a Server row whose
 * rawConfig is its tellario-profile-v2:// envelope (version 2, document kind, source format, the
 * source bytes in base64url and the selected tag), so the row can be compiled again from its own
 * source.
 */
class SubscriptionParser(val kind: Int) {
    /**
     * One SourceParser per instance is used by every parse call.
     */
    private val sourceParser = SourceParser()

    fun parse(bytes: ByteArray, contentType: String?): ParsedBatch = buildProfile(bytes, contentType)

    fun buildProfile(bytes: ByteArray, contentType: String?): ParsedBatch {
        // The third ParseRequest argument is always passed as null here.
        val result = sourceParser.parseDocument(ParseRequest(bytes, contentType, null))
        @Suppress("UNCHECKED_CAST")
        val references = result.references as List<ProfileReference>
        // The profile at position i is paired with the reference at i. getOrNull yields a null
        // reference when there are fewer references than profiles, and the row's order then falls
        // back to i.
        val servers = result.profiles.mapIndexed { index, profile ->
            toServer(profile as CanonicalProfile, references.getOrNull(index), index)
        }
        // Insertion-ordered maps keep keys in first-seen order, so rejections with codes A, B, A
        // give codes {A=2, B=1}.
        val codes = LinkedHashMap<String, Int>()
        val paths = LinkedHashMap<String, Int>()
        for (rejection in result.rejections) {
            rejection as SubscriptionEntryRejection
            codes[rejection.code] = (codes[rejection.code] ?: 0) + 1
            paths[rejection.path] = (paths[rejection.path] ?: 0) + 1
        }
        // The skipped count is the number of rejections, which equals the sum of the code counts.
        return ParsedBatch(servers, result.groups, references, result.sourceEntryCount, result.rejections.size, codes, paths)
    }

    companion object {
        @JvmStatic
        fun toServer(profile: CanonicalProfile, reference: ProfileReference?, index: Int): Server {
            val root = profile.root
            val outbound = root.outbound
            // A profile without a protocol fails with IllegalArgumentException, and AMNEZIA_WG_3
            // becomes AMNEZIA_WG.
            val protocol = when (profile.protocol()) {
                ProtocolType.VLESS -> Protocol.VLESS
                ProtocolType.VMESS -> Protocol.VMESS
                ProtocolType.TROJAN -> Protocol.TROJAN
                ProtocolType.SHADOWSOCKS -> Protocol.SHADOWSOCKS
                ProtocolType.SOCKS5 -> Protocol.SOCKS5
                ProtocolType.HTTP -> Protocol.HTTP
                ProtocolType.WIREGUARD -> Protocol.WIREGUARD
                ProtocolType.AMNEZIA_WG_3 -> Protocol.AMNEZIA_WG
                ProtocolType.HYSTERIA2 -> Protocol.HYSTERIA2
                null -> throw IllegalArgumentException("profile protocol is required")
            }
            // Known stream settings map to fixed transport names. Anything else gives "udp" for
            // Hysteria2, or otherwise the lowercased simple class name. Null settings on a
            // non-Hysteria2 profile fail the cast to Any.
            val transport = when (val stream = root.streamSettings) {
                is RawSettings -> "tcp"
                is XhttpOutbound -> "xhttp"
                is GrpcSettings -> "grpc"
                is WebSocketSettings -> "ws"
                is HttpUpgradeSettings -> "httpupgrade"
                is MkcpTransport -> "kcp"
                else -> if (protocol == Protocol.HYSTERIA2) "udp" else (stream as Any).javaClass.simpleName.lowercase()
            }
            // Id-based protocols carry the id as uuid; the others keep their secret as password.
            val uuid = when (outbound) {
                is VlessOutbound -> outbound.id.value
                is VmessOutbound -> outbound.id.value
                else -> null
            }
            // Socks5 and HTTP credentials are optional, so their password can be null, and VLESS
            // and VMess rows never get a password.
            val password = when (outbound) {
                is TrojanOutbound -> outbound.password.value
                is ShadowsocksSettings -> outbound.password.value
                is Socks5Outbound -> outbound.credentials?.password?.value
                is HttpSettings -> outbound.credentials?.password?.value
                else -> null
            }
            val source = profile.source
            val sourceBytes = source.document.bytes.copyOf()
            // Each profile's source is capped at 256 KiB, the document limit.
            if (sourceBytes.size > 262144) {
                SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "profile.source.size")
            }
            // The document kind is detected from both the declared source format and the bytes
            // themselves.
            val documentKind = SubscriptionFormats.detectFormat(source.format, sourceBytes)
            // The manifest JSON is written by hand in a fixed key order, with each string value
            // passed through appendJsonString. An absent selectedTag becomes the literal null, for
            // example
            // {"version":2,"documentKind":"…","sourceFormat":"…","source":"…","selectedTag":null}.
            val manifest = StringBuilder()
            manifest.append("{\"version\":2,\"documentKind\":")
            SubscriptionFormats.appendJsonString(manifest, documentKind.name)
            manifest.append(",\"sourceFormat\":")
            SubscriptionFormats.appendJsonString(manifest, source.format.name)
            manifest.append(",\"source\":")
            // The encoded source is the copied bytes in URL-safe base64 without padding, so the
            // stored row is independent of the parser's buffer.
            SubscriptionFormats.appendJsonString(manifest, Base64.getUrlEncoder().withoutPadding().encodeToString(sourceBytes))
            manifest.append(",\"selectedTag\":")
            val selectedTag = source.selectedTag
            if (selectedTag == null) manifest.append("null") else SubscriptionFormats.appendJsonString(manifest, selectedTag)
            manifest.append('}')
            // Without a reference the identity hash is null and order is the profile index.
            // rawConfig holds the manifest's UTF-8 bytes, encoded as unpadded base64url after the
            // scheme prefix.
            return Server(
                providerIdentitySha256 = reference?.identitySha256,
                name = profile.displayName,
                address = root.endpoint.host,
                port = root.endpoint.port,
                protocol = protocol,
                uuid = uuid,
                network = transport,
                password = password,
                order = reference?.sourceOrder ?: index,
                rawConfig = "tellario-profile-v2://" +
                    Base64.getUrlEncoder().withoutPadding().encodeToString(manifest.toString().toByteArray(Charsets.UTF_8)),
            )
        }
    }
}
