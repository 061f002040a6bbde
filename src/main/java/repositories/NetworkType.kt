package repositories

/** The service's name for the kind of an underlying network. */
typealias NetworkType = app.ondemand.NetworkKind
