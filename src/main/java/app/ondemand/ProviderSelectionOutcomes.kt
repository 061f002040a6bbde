package app.ondemand

/** U.ProviderHelper.resolve: the provider group has no member to connect to (ConnectNone). */
object Empty : ProviderMarker

/** U.ProviderHelper.resolve: the group's selected member matches no stored server (ProviderUnmatched). */
object Missing : ProviderMarker
