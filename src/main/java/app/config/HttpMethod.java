package app.config;

/** XHTTP uplinkHTTPMethod: POST or GET. */
public enum HttpMethod {
    POST, GET
}
