package app.tellario.presentation;

/**
 * The speed test has been asked for and no stage runs yet.
 */
public final class SpeedTestStarting implements SpeedTestState {
    public static final SpeedTestStarting INSTANCE = new SpeedTestStarting();

    private SpeedTestStarting() {
    }

    @Override
    public String toString() {
        return "Starting";
    }
}
