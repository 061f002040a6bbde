package app.automation;

/** The answer of the automation token gate (AccessChecker.check). */
public enum AccessDecision {
    /** Automation is on and the token is the current one. */
    ALLOWED,
    /** Automation is off, no token was given or made yet, or the token is not the current one. */
    DENIED
}
