package app.config

/** The tunnel carries every app. */
object ApplicationPolicyAll : ApplicationPolicy {
    override fun toString(): String = "ApplicationPolicy.All"
}
