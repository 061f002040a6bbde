package dao

/**
 * What an update sweep (ServerListRepository.updateServers) measures by: the explicit ping
 * method name ("HTTP_GET", "CORE_HTTPS", ...) handed to the explicit-mode probe.
 */
typealias SubscriptionUpdateConfig = String
