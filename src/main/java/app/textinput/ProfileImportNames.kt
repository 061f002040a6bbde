package app.textinput

import app.config.CanonicalProfile
import app.config.ProtocolType
import app.config.SourceEnvelope
import app.config.TaggedOutbound
import app.outbound.ProfileReference
import app.outbound.SourceParser
import app.outbound.SubscriptionImportResult
import app.source.ParseRequest

// The names under which Holder (kind 13) reads the import model of app.outbound and app.config:
// the parsed document, its profiles and their references.

internal fun SourceParser.parse(request: ParseRequest): SubscriptionImportResult = parseDocument(request)

/** The number of entries the source document held. */
internal val SubscriptionImportResult.version: Int get() = sourceEntryCount

/** The rejected entries, counted by code and by path. */
internal val SubscriptionImportResult.rules: List<*> get() = rejections

/** The provider groups that came with the document. */
internal val SubscriptionImportResult.warnings: List<*> get() = groups

internal val ProfileReference.id: String get() = profileId
internal val ProfileReference.data: String? get() = identitySha256
internal val ProfileReference.position: Int get() = sourceOrder

internal val CanonicalProfile.id: String get() = profileId
internal val CanonicalProfile.name: String get() = displayName
internal val CanonicalProfile.connection: TaggedOutbound get() = root
internal val TaggedOutbound.address get() = endpoint
internal val TaggedOutbound.transport get() = streamSettings
internal val SourceEnvelope.content get() = document

/** The profile kinds in the order whose ordinals Holder maps to Protocol. */
internal enum class ProfileType {
    VLESS, VMESS, TROJAN, SHADOWSOCKS, HTTP, SOCKS5, WIREGUARD, HYSTERIA2, AMNEZIA_WG, HYSTERIA, TUIC, ANYTLS
}

internal fun CanonicalProfile.type(): ProfileType = when (protocol()) {
    ProtocolType.VLESS -> ProfileType.VLESS
    ProtocolType.VMESS -> ProfileType.VMESS
    ProtocolType.TROJAN -> ProfileType.TROJAN
    ProtocolType.SHADOWSOCKS -> ProfileType.SHADOWSOCKS
    ProtocolType.HTTP -> ProfileType.HTTP
    ProtocolType.SOCKS5 -> ProfileType.SOCKS5
    ProtocolType.WIREGUARD -> ProfileType.WIREGUARD
    ProtocolType.HYSTERIA2 -> ProfileType.HYSTERIA2
    ProtocolType.AMNEZIA_WG_3 -> ProfileType.AMNEZIA_WG
    null -> throw IllegalArgumentException("profile protocol is required")
}
