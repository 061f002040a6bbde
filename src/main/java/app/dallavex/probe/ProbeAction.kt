package app.dallavex.probe

/**
 * Exposes ProbeSendBlock.execute as an internal suspending extension named runProbeAction.
 */
internal suspend fun ProbeSendBlock.runProbeAction() = execute()
