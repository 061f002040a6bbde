package app.dallavex.android.data.model

/**
 * Which servers an auto-select measures.
 */
sealed interface AutoSelectScope {
    fun contains(server: Server): Boolean

    fun label(): String

    /** Every stored server. */
    object All : AutoSelectScope {
        override fun contains(server: Server): Boolean = true

        override fun label(): String = "all"
    }
}
