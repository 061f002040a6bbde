package app.config;

/** TLS echForceQuery: none, half, full. */
public enum EchForceQuery {
    NONE, HALF, FULL
}
