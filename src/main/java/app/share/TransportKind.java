package app.share;

/**
 * Transport named by a share link's type/net parameter. REALITY is allowed only on RAW, XHTTP and
 * GRPC (ShareLinkParser.allowedTransports).
 */
public enum TransportKind {
    RAW,
    XHTTP,
    GRPC,
    WEBSOCKET,
    HTTP_UPGRADE,
    MKCP
}
