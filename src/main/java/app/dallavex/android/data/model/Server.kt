package app.dallavex.android.data.model

import java.net.URLDecoder

/**
 * Modele de donnees pour les configurations serveur VPN
 */
data class Server(
    val id: Long = 0,
    // ID de la subscription source
    val subscriptionId: Long = 0,
    // Empreinte SHA-256 de l'identite du fournisseur
    val providerIdentitySha256: String? = null,
    val name: String,
    val address: String,
    val port: Int,
    val protocol: Protocol,
    val uuid: String? = null,
    val alterId: Int? = null,
    val security: String? = null,
    val network: String = "tcp", // tcp, ws, grpc, http, etc.
    val path: String? = null,
    val host: String? = null,
    val tls: String? = null, // tls, reality, none
    val sni: String? = null,
    val alpn: String? = null,
    val fingerprint: String? = null,
    val publicKey: String? = null, // REALITY public key
    val shortId: String? = null, // REALITY short id
    val flow: String? = null, // xtls-rprx-vision
    val obfs: String? = null, // salamander, srtp, wechat-video
    val obfsPassword: String? = null,
    val password: String? = null, // trojan / hysteria2
    val ping: Long = 0, // latence
    val isAvailable: Boolean = true,
    // Nom lisible du serveur
    val remark: String? = null,
    // Ordre d'affichage
    val order: Int = 0,
    // Configuration brute (vless://, vmess://, trojan://, etc.)
    val rawConfig: String = "",
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
) {
    /** Set by whoever reads the favourite ids (not stored with the row); ProbeAllServers ranks favourites first. */
    @Transient var isFavorite: Boolean = false

    /**
     * Nom d'affichage intelligent.
     *
     * Les noms du type #1, #2 sont penalises: on privilegie un nom humain
     * enrichi avec le drapeau, qu'il vienne de la config, de remark ou de name.
     * Le fallback n'est utilise que quand aucun nom humain n'existe.
     */
    fun getDisplayName(fallback: String = "Сервер"): String {
        // Among equal scores maxByOrNull keeps the first candidate, so the config fragment wins
        // ties, then remark, name and address.
        return listOfNotNull(
            rawRemarkFromConfig(),
            remark?.takeIf { it.isNotBlank() },
            name.takeIf { it.isNotBlank() },
            address.takeIf { it.isNotBlank() }
        )
            .map { cleanDisplayName(it, fallback) }
            .filter { it.isHumanLabel() }
            .maxByOrNull { it.displayNameScore() }
            ?: address.takeIf { it.isHumanLabel() }
            ?: fallback
    }

    fun getCleanDisplayName(fallback: String = "Сервер"): String {
        return cleanDisplayName(getDisplayName(fallback), fallback)
    }

    private fun cleanDisplayName(raw: String, fallback: String): String {
        // Drops ASCII control characters and DEL, then collapses whitespace runs to one space.
        var value = raw
            .filterNot { it.code < 32 || it.code == 127 }
            .replace(Regex("\\s+"), " ")
            .trim()

        value = ServerKt.enrichCountryFromFlag(value)

        // A label that ends up non-human is replaced by the address, or by the fallback if the
        // address is also unusable.
        if (value.isHumanLabel()) return value
        if (address.isHumanLabel()) return address
        return fallback
    }

    private fun String.displayNameScore(): Int {
        val value = trim()
        var score = 0

        // Length counts for at most 80, e.g. "Germany VPN" scores 11 + 80 + 15 = 106, while "#12"
        // scores 3 - 120 = -117.
        score += value.length.coerceAtMost(80)
        if (value.any { it.isLetter() }) score += 80
        // Cyrillic Unicode block.
        if (value.any { it.code in 0x0400..0x04FF }) score += 25
        if (value.contains("VPN", ignoreCase = true)) score += 15

        // Les numerotations #1/#2 restent possibles, mais ne doivent pas
        // remporter l'affichage par defaut.
        if (value.matches(Regex("^[#№]?\\d{1,4}$"))) score -= 120
        if (value == address) score -= 30

        return score
    }

    private fun String.isHumanLabel(): Boolean {
        val value = trim()
        return value.isNotBlank() &&
            !value.equals("null", ignoreCase = true) &&
            !value.equals("none", ignoreCase = true) &&
            !value.equals("undefined", ignoreCase = true)
    }

    private fun rawRemarkFromConfig(): String? {
        if (!rawConfig.contains('#')) return null

        // Splits at the first '#', so any later '#' stays part of the remark.
        val rawFragment = rawConfig.substringAfter('#', rawConfig)
        val decoded = try {
            // URLDecoder turns '+' into a space and throws on malformed '%' escapes; the raw
            // fragment is kept then.
            URLDecoder.decode(rawFragment, "UTF-8")
        } catch (e: Throwable) {
            rawFragment
        }

        return decoded.takeIf { it.isNotBlank() }
    }

    fun getServerUrl(): String {
        return buildString {
            append(protocol.scheme)
            append("://")
            // Without a uuid the userinfo part and its '@' are left out.
            if (!uuid.isNullOrBlank()) {
                append(uuid)
                append("@")
            }
            append(address)
            append(":")
            append(port)
        }
    }
}
