package haptics;

/**
 * A haptic effect that is ready to be played.
 */
public interface HapticAction {
    void performHaptic();
}
