package app.ondemand

/** A provider group with no member selected: nothing to connect to (U.ProviderHelper.resolve). */
object ConnectNone : ProviderMarker
