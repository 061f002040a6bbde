package app.tellario.presentation;

/**
 * The stage a running speed test is in (RunningState.stage); the card's status text follows the
 * ordinal.
 */
public enum FailedOutcome {
    PREPARING,
    DOWNLOADING,
    UPLOADING
}
