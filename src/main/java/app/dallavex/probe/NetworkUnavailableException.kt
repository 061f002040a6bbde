package app.dallavex.probe

import java.io.IOException

/** A direct probe socket could not be placed on the probe's Network. */
class NetworkUnavailableException(message: String = "Direct probe Network is unavailable") : IOException(message)
