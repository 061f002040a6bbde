package app.config;

/** Where XHTTP puts its padding: cookie, header, query, queryInHeader. */
public enum XPaddingPlacement {
    COOKIE, HEADER, QUERY, QUERY_IN_HEADER
}
