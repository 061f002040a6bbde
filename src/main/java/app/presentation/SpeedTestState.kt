package app.presentation

/** The speed-test card's state (HomeViewModel.speedTestStateFlow). */
object IdleStatus

/** A finished test: download and upload in Mbit/s. */
data class SpeedTestStatus(val downloadMbps: Double, val uploadMbps: Double)

/** A failed test, with the message to show. */
data class ErrorStatus(val message: String)
