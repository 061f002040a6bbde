package app.ondemand

/** A provider group whose chosen members have no matching server (U.ProviderHelper.resolve). */
object ProviderUnmatched : ProviderMarker
