package app.config;

/** XHTTP uplinkDataPlacement: auto, body, cookie, header. */
public enum DataPlacement {
    AUTO, BODY, COOKIE, HEADER
}
