package app.dallavex.profile

import app.config.CanonicalProfile
import app.config.SessionPolicy
import app.dallavex.android.data.model.Server
import app.dallavex.android.data.model.VpnConfig

/**
 * Where the service, the probes and the verified fast connect get a stored server's canonical
 * profile from (AndroidCanonicalizer on Android). The verified fast connect fingerprints
 * buildProfile's content the same way the probe does.
 */
interface ProfileSource {
    fun canonicalize(server: Server, config: VpnConfig): CanonicalizedProfile

    fun buildProfile(server: Server, config: VpnConfig): BuiltProfile
}

/** A server's canonical profile, read back from its stored source. */
class BuiltProfile(@JvmField val content: CanonicalProfile)

/** A profile ready for ProfileCompiler.compile: the canonical profile and the session policy. */
class CanonicalizedProfile(@JvmField val profile: CanonicalProfile, @JvmField val options: SessionPolicy)
