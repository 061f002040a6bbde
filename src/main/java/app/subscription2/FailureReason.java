package app.subscription2;

/** What to do with a fetched server list: store it now, or hold a shrunken list until confirmed. */
public enum FailureReason {
    APPLY,
    AWAIT_CONFIRMATION
}
