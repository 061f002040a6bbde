package app.home

/**
 * What the home screen shows about the last action. The Compose banner reads it as a HomeUiState
 * (home.HomeBanner.message); HomeViewModel publishes it through setStatus as a StatusEvent. The
 * plain HomeStatus(label) is the "server selected" status (HomeViewModel.selectServer).
 */
abstract class HomeUiState

open class HomeStatus(val label: String? = null) : HomeUiState()

/** A published status; seq tells repeated equal statuses apart. */
data class StatusEvent(val status: HomeStatus, val seq: Long)

/** A one-off message for the legacy effect channel; it also sets [status]. */
data class HomeMessage(val status: HomeStatus)

/** Which ping run owns HomeViewModel.pingJob. */
enum class PingMode { ALL, SINGLE }

/** Identifies one connection: the same server and start time are the same connection. */
data class ConnectionKey(val serverId: Long, val connectedAt: Long)

/** How ImportSubscriptionCoroutine reads its input. */
enum class LastSelectedContinuation { REMOTE_SUBSCRIPTION, LOCAL_INPUT }

// Custom source import
object CustomSourceApplied : HomeStatus()
object CustomSourceFailed : HomeStatus()

// Subscription and proxy import
object ImportInProgress : HomeStatus()
object SubscriptionAdding : HomeStatus()
object SubscriptionUpdating : HomeStatus()
/** The import finished without adding anything and without a recorded error. */
object BooleanTrueContinuation : HomeStatus()
/** The input was dropped because its key is pinned in the deep-link store. */
object PinnedStatus : HomeStatus()
/** [added] servers imported, [duplicates] already known. */
class ImportSucceeded(val added: Int, val duplicates: Int) : HomeStatus()
object ImportFailed : HomeStatus()

// Ping
object PingStarted : HomeStatus()
object PingFinished : HomeStatus()
object PingCancelled : HomeStatus()
object PingFailed : HomeStatus()
object PingAlreadyRunning : HomeStatus()
/** Pinging one server, shown with its name. */
class Visitor(name: String?) : HomeStatus(name)
/** A single ping finished. */
object ConnectedOutcome : HomeStatus()

// Connect
/** Connecting to [label]; the companion is the unlabelled form (auto-select). */
class Connecting(label: String?) : HomeStatus(label) {
    companion object : HomeStatus()
}
class Switching(label: String?) : HomeStatus(label)
class Same(label: String?) : HomeStatus(label)
object ServerError : HomeStatus()
object EmptyGroup : HomeStatus()
/** The provider group has no usable member address. */
object Address : HomeStatus()
/** The provider group is no longer in the catalog. */
object Unknown : HomeStatus()
object ProviderGroupError : HomeStatus()

// Auto-select and fast connect
object AwaitingConnect : HomeStatus()
class Handshaking(val ping: Long, label: String?) : HomeStatus(label)
object FailedAutoSwitch : HomeStatus()
object NoServersStatus : HomeStatus()
object NoServerState : HomeStatus()
/** Probing the servers (verified fast connect). */
object FileWalkDirection : HomeStatus()
class ServerLabelStatus(label: String?) : HomeStatus(label)
/** Measuring real latency. */
object MeasuringStatus : HomeStatus()
/** Fast connect failed. */
object ConnectionState2 : HomeStatus()

// Refresh
/** Nothing to refresh. */
object WebpSpec : HomeStatus()
/** Refreshing [count] subscriptions. */
class ParseException(val count: Int) : HomeStatus()
class RefreshSucceeded(val count: Int) : HomeStatus()
class RefreshPartiallyFailed(val count: Int, val failed: Int) : HomeStatus()
/** Refresh of all subscriptions failed; [Failed] is the single-subscription form. */
object SubscriptionRepository : HomeStatus() {
    object Failed : HomeStatus()
}
sealed class Failure : HomeStatus() {
    object Loading : Failure()
}
/** One subscription refreshed with [count] servers. */
class IdleOutcome(val count: Int) : HomeStatus()

// Delete
object SubscriptionDeleted : HomeStatus()
object DeleteError : HomeStatus()

// Connection errors
object StatusMessage {
    /** Another VPN app holds the tunnel (the service reports foreign_vpn_active). */
    @JvmField val FOREIGN_VPN: HomeStatus = ForeignVpn

    private object ForeignVpn : HomeStatus()
}

/** Holds the key of the last connection handled, so repeated emissions of it are skipped. */
class RefreshLimiter {
    @Volatile var lastKey: ConnectionKey? = null
}
