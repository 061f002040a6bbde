/*
 * Lists the ways normalising a single profile can fail, each constant holding a fixed string code
 * for reporting. The code is always the constant's name in lower case, and the constants are
 * declared in alphabetical order.
 */
package app.outbound;

/**
 * Failure codes of normalising one profile (share links, WireGuard fields). NormalizationException carries the snake_case code.
 */
public enum ConfigError {
    /**
     * Declaration order sets ordinal() and the order of values(), so inserting a constant shifts
     * the ordinal of every constant after it.
     */
    AMBIGUOUS_URI_ALIAS("ambiguous_uri_alias"),
    BLANK_IDENTITY("blank_identity"),
    BLANK_SOURCE("blank_source"),
    /**
     * DUPLICATE_JSON_KEY, INPUT_LIMIT_EXCEEDED and INVALID_JSON share their code strings with the
     * JsonFailure constants of the same names, so the string alone does not tell which enum it
     * came from.
     */
    DUPLICATE_JSON_KEY("duplicate_json_key"),
    DUPLICATE_URI_FIELD("duplicate_uri_field"),
    INPUT_LIMIT_EXCEEDED("input_limit_exceeded"),
    INSECURE_TLS_FORBIDDEN("insecure_tls_forbidden"),
    INVALID_AMNEZIAWG_PARAMETER("invalid_amneziawg_parameter"),
    INVALID_BASE64("invalid_base64"),
    INVALID_ENDPOINT("invalid_endpoint"),
    INVALID_FINALMASK_SETTINGS("invalid_finalmask_settings"),
    INVALID_GRPC_MODE("invalid_grpc_mode"),
    INVALID_HYSTERIA2_SETTINGS("invalid_hysteria2_settings"),
    INVALID_JSON("invalid_json"),
    INVALID_PERCENT_ENCODING("invalid_percent_encoding"),
    INVALID_PORT("invalid_port"),
    INVALID_PORT_SET("invalid_port_set"),
    INVALID_REALITY_SETTINGS("invalid_reality_settings"),
    INVALID_SECURITY("invalid_security"),
    INVALID_TLS_SETTINGS("invalid_tls_settings"),
    INVALID_UUID("invalid_uuid"),
    INVALID_VMESS_AID("invalid_vmess_aid"),
    INVALID_VMESS_FIELD("invalid_vmess_field"),
    INVALID_VMESS_SECURITY("invalid_vmess_security"),
    INVALID_VMESS_VERSION("invalid_vmess_version"),
    INVALID_WIREGUARD_ADDRESS("invalid_wireguard_address"),
    INVALID_WIREGUARD_CONFIG("invalid_wireguard_config"),
    INVALID_WIREGUARD_DNS("invalid_wireguard_dns"),
    INVALID_WIREGUARD_KEY("invalid_wireguard_key"),
    INVALID_WIREGUARD_VALUE("invalid_wireguard_value"),
    INVALID_XHTTP_MODE("invalid_xhttp_mode"),
    INVALID_XHTTP_SETTINGS("invalid_xhttp_settings"),
    MALFORMED_URI("malformed_uri"),
    MISSING_CREDENTIAL("missing_credential"),
    MISSING_WIREGUARD_FIELD("missing_wireguard_field"),
    OBSOLETE_XHTTP_FIELD("obsolete_xhttp_field"),
    UNKNOWN_VMESS_FIELD("unknown_vmess_field"),
    UNSUPPORTED_FINALMASK("unsupported_finalmask"),
    UNSUPPORTED_TRANSPORT("unsupported_transport"),
    UNSUPPORTED_WIREGUARD_FIELD("unsupported_wireguard_field");

    /**
     * Set once by the constructor, so each constant's code is fixed for the life of the program.
     */
    public final String code;

    ConfigError(String code) {
        this.code = code;
    }
}
