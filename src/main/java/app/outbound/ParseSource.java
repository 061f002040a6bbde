/*
 * Names the places in a share link where normalisation can fail, grouped under auth, endpoint,
 * json, payload, port, query and uri. Each path is the constant name without SOURCE_, lower-cased,
 * with underscores turned into dots, so SOURCE_QUERY_XHTTP_MODE reports query.xhttp.mode.
 */
package app.outbound;

/**
 * Where in a share link a normalisation failure was found. describe() gives the dotted path that NormalizationException reports.
 */
public enum ParseSource implements StructuralPath {
    SOURCE_AUTH("auth"),
    SOURCE_ENDPOINT("endpoint"),
    SOURCE_FIELDS_ENDPOINT("fields.endpoint"),
    SOURCE_JSON("json"),
    SOURCE_JSON_AID("json.aid"),
    SOURCE_JSON_COUNT("json.count"),
    SOURCE_JSON_DEPTH("json.depth"),
    SOURCE_JSON_DUPLICATE("json.duplicate"),
    SOURCE_JSON_ENDPOINT("json.endpoint"),
    SOURCE_JSON_KEY_SIZE("json.key.size"),
    SOURCE_JSON_PORT("json.port"),
    SOURCE_JSON_SECURITY("json.security"),
    SOURCE_JSON_UNKNOWN("json.unknown"),
    SOURCE_JSON_UUID("json.uuid"),
    SOURCE_JSON_VALUE_SIZE("json.value.size"),
    SOURCE_JSON_VERSION("json.version"),
    SOURCE_PAYLOAD("payload"),
    SOURCE_PAYLOAD_SIZE("payload.size"),
    SOURCE_PORT("port"),
    /**
     * Query paths can go three levels deep, as in query.xhttp.download.child, and every constant's
     * path is distinct from every other.
     */
    SOURCE_QUERY("query"),
    SOURCE_QUERY_ALIAS("query.alias"),
    SOURCE_QUERY_COUNT("query.count"),
    SOURCE_QUERY_DUPLICATE("query.duplicate"),
    SOURCE_QUERY_GRPC_MODE("query.grpc.mode"),
    SOURCE_QUERY_GRPC_SERVICE("query.grpc.service"),
    SOURCE_QUERY_HYSTERIA_FINALMASK("query.hysteria.finalmask"),
    SOURCE_QUERY_HYSTERIA_INTERVAL("query.hysteria.interval"),
    SOURCE_QUERY_HYSTERIA_OBFS("query.hysteria.obfs"),
    SOURCE_QUERY_KEY_SIZE("query.key.size"),
    SOURCE_QUERY_SECURITY("query.security"),
    SOURCE_QUERY_TRANSPORT("query.transport"),
    SOURCE_QUERY_VALUE_SIZE("query.value.size"),
    SOURCE_QUERY_XHTTP_DOWNLOAD("query.xhttp.download"),
    SOURCE_QUERY_XHTTP_DOWNLOAD_CHILD("query.xhttp.download.child"),
    SOURCE_QUERY_XHTTP_EXTRA("query.xhttp.extra"),
    SOURCE_QUERY_XHTTP_EXTRA_CHILD("query.xhttp.extra.child"),
    SOURCE_QUERY_XHTTP_HEADERS("query.xhttp.headers"),
    SOURCE_QUERY_XHTTP_MODE("query.xhttp.mode"),
    SOURCE_QUERY_XHTTP_SETTINGS("query.xhttp.settings"),
    SOURCE_QUERY_XHTTP_UPLINK_METHOD("query.xhttp.uplink.method"),
    SOURCE_URI("uri");

    /**
     * Fixed per constant by the constructor; describe() returns it unchanged, so the reported path
     * is exactly this string.
     */
    public final String path;

    ParseSource(String path) {
        this.path = path;
    }

    /**
     * Satisfies StructuralPath, so these link locations can be passed wherever a StructuralPath is
     * taken, with no formatting or prefix added.
     */
    @Override
    public final String describe() {
        return this.path;
    }
}
