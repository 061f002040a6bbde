package app.presentation

/** The speed-test card's state (HomeViewModel.speedTestStateFlow). */
object IdleStatus : app.tellario.presentation.SpeedTestState

/** A finished test, download and upload in Mbit/s: the card's CompletedState. */
fun SpeedTestStatus(downloadMbps: Double, uploadMbps: Double) = speedtest.CompletedState(downloadMbps, uploadMbps)

/** A failed test, with the message to show: the card's ErrorState. */
fun ErrorStatus(message: String) = speedtest.ErrorState(message)
