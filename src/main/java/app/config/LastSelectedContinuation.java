package app.config;

/** Where XHTTP carries the session or sequence id: path, query, header, cookie. */
public enum LastSelectedContinuation {
    PATH, QUERY, HEADER, COOKIE
}
