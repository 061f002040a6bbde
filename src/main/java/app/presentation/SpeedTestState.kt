package app.presentation

/** The speed-test card's state (HomeViewModel.speedTestStateFlow). */
object IdleStatus : app.tellario.presentation.SpeedTestState

/** A finished test: download and upload in Mbit/s. */
data class SpeedTestStatus(val downloadMbps: Double, val uploadMbps: Double) : app.tellario.presentation.SpeedTestState

/** A failed test, with the message to show. */
data class ErrorStatus(val message: String) : app.tellario.presentation.SpeedTestState
