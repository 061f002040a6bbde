package app.tellario.presentation;

/**
 * How the welcome flow was left (WelcomeCompletion.exit): skipped, left because a configuration
 * already exists, or finished by an import.
 */
public enum WelcomeOutcome {
    SKIP,
    ALREADY_CONFIGURED,
    IMPORT_COMPLETED
}
