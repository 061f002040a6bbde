package app.config.validation;

/** What an unprotected leg lacks: a security layer on its stream. */
public enum Terminal {
    SECURITY
}
