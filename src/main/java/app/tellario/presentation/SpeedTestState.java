package app.tellario.presentation;

/**
 * State of the speed test card: idle, starting, running a stage, completed or failed.
 */
public interface SpeedTestState {
}
