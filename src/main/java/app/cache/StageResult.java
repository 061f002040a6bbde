package app.cache;

/** The outcome of DeepLinkStore.stage. */
public enum StageResult {
    /** The request was stored and waits for the user's confirmation. */
    STAGED,
    /** Another request is still waiting, so this one was not stored. */
    ALREADY_PENDING,
    /** The same request was decided a short while ago, so it is ignored. */
    REPLAY_IGNORED,
    /** Blank, too long, or the preferences could not be written. */
    INVALID
}
