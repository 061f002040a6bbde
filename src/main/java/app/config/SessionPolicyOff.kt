package app.config

/** Routing mode "global": no session routing rules, everything through the proxy. */
object SessionPolicyOff : SessionMode {
    override fun toString(): String = "Global"
}
